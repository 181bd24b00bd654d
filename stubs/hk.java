// Stands in for the save lambda instance ui-text shares (hk.l): the value is saved as it is.
package unnamed;

public final class hk {
    public static final Block l = (scope, value) -> value;
}

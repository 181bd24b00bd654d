// Stands in for the save lambda instance ui-text shares (hk.l): the value is saved as it is.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class hk {
    public static final Function2 l = (scope, value) -> value;
}

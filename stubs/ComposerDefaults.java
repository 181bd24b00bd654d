// Stands in for Composer.Companion: Empty, the value of a slot that holds nothing yet.
package unnamed;

public final class ComposerDefaults {
    public static final EmptySlot EMPTY = new EmptySlot();
}

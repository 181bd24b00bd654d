// Stands in for the type of Composer.Empty, the value of a slot that holds nothing yet.
package unnamed;

public final class EmptySlot {
}

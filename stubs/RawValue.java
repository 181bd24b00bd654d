// Stands in for a boxed Compose value class that ParseDispatcher cannot unbox.
package unnamed;

public interface RawValue {
}

// Stands in for a Compose input event type as ParseDispatcher filters it.
package unnamed;

public interface Event {
}

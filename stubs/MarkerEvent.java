// Stands in for the Compose marker event that ParseDispatcher filters out.
package unnamed;

public final class MarkerEvent implements Event {
}

// Stands in for kotlinx.coroutines.CancelHandler (internal), as a marker.
package unnamed;

public interface CancelHandler {
}

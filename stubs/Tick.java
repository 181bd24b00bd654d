// Stands in for a Compose frame tick value that ParseDispatcher receives and ignores.
package unnamed;

public interface Tick {
}

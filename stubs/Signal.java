// Stands in for a Compose signal value that ParseDispatcher receives and ignores.
package unnamed;

public interface Signal {
}

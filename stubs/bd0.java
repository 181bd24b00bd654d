// Stands in for kotlinx's Channel(capacity) factory with default arguments, as GlobalSnapshotManager calls it.
package unnamed;

public final class bd0 {
    public static ge c(int capacity, int defaults, Object marker) {
        return new ge();
    }
}

// Stands in for androidx.compose.runtime.snapshots.StateObject: a() gives its first state record.
package unnamed;

public interface StateObject {
    StateRecord a();
}

// Stands in for androidx.compose.runtime.Applier: c() is the no-argument call an operation makes on it.
package unnamed;

public interface Applier {
    void c();
}

// Stands in for androidx.compose.runtime.DerivedStateObserver: b() when a derived state starts, a() when done.
package unnamed;

public interface DerivedStateObserver {
    void b();

    void a();
}

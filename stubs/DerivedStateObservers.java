// Stands in for androidx.compose.runtime's derivedStateObservers(): this thread's observer vector.
package unnamed;

public final class DerivedStateObservers {
    private static final ThreadLocal<MutableVector> observers = ThreadLocal.withInitial(MutableVector::new);

    public static MutableVector a() {
        return observers.get();
    }
}

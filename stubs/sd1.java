// Stands in for androidx.compose.runtime's derivedStateObservers(): this thread's observer vector.
package unnamed;

public final class sd1 {
    private static final ThreadLocal<fp0> observers = ThreadLocal.withInitial(fp0::new);

    public static fp0 a() {
        return observers.get();
    }
}

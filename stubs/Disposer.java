// Stands in for the compiled lambda that names a failing effect (owner) in its composition (handler), for the failure's trace.
package unnamed;

public final class Disposer {
    public final CompositionErrorContext handler;
    public final Object owner;

    public Disposer(int kind, CompositionErrorContext handler, Object owner) {
        this.handler = handler;
        this.owner = owner;
    }
}

// Stands in for kotlinx.coroutines.CoroutineScope: the Context4 it was made from and the kotlinx scope k that runs its coroutines.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class Scope2 {
    public final Context4 context;
    public final CoroutineScope k;

    public Scope2(Context4 context, CoroutineScope k) {
        this.context = context;
        this.k = k;
    }
}

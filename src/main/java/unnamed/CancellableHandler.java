/*
 * Holds either a user cancel callback or a DisposableHandle, selected by kind, and differs only in
 * the debug text it prints.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class CancellableHandler
implements CancelHandler {
    public final int kind;
    public final Object target;

    public CancellableHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 casts target to Function1 and any other kind casts it to DisposableHandle, so a
        // target of the wrong type throws ClassCastException here.
        switch (kind) {
            case 0:
                return "CancelHandler.UserSupplied[" + ((Function1) target).getClass().getSimpleName() + "@" + CoreUtils.hexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + (DisposableHandle) target + "]";
        }
    }
}

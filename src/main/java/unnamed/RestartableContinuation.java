/*
 * Continuation used by CollectBlock.collect. On resume it stores the result, marks label and calls
 * collect again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestartableContinuation extends ContinuationImpl {
    public Object result;
    public final CollectBlock owner;
    public int label;
    public Object value;

    public RestartableContinuation(CollectBlock owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and leaves the lower bits intact, so label 1 becomes 0x80000001;
        // collect can test that bit on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}

/*
 * Carries the suspended state of RetryTask.retry: it saves the resumed result and calls retry
 * again with itself to continue from the stored label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object L$1;
    public final RetryTask this$0;

    public RetryContinuation(RetryTask retryTask, Continuation continuation) {
        super(continuation);
        this.this$0 = retryTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Setting the sign bit marks the call as a resumption, so retry reuses this object instead
        // of creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retry(null, this);
    }
}

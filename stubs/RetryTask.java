// Stands in for the owner of the compiled suspend retry(block) that RetryContinuation resumes: runs the block again while it fails, up to `attempts` runs.
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class RetryTask {
    public final int attempts;

    public RetryTask(int attempts) {
        this.attempts = attempts;
    }

    @SuppressWarnings("unchecked")
    public Object retry(Object block, Continuation completion) {
        RetryContinuation frame;
        if (completion instanceof RetryContinuation && (((RetryContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (RetryContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RetryContinuation(this, completion);
        }
        // label counts the runs started; L$0 is the resumed result, L$1 the block.
        if (frame.label == 0) {
            frame.L$1 = block;
        } else if (!(frame.L$0 instanceof Result.Failure) || frame.label >= attempts) {
            ResultKt.throwOnFailure(frame.L$0);
            return frame.L$0;
        }
        while (true) {
            frame.label++;
            try {
                return ((Function1<Object, Object>) frame.L$1).invoke(frame);
            } catch (Exception e) {
                if (frame.label >= attempts) throw e;
            }
        }
    }
}

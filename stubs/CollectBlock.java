// Stands in for the flow whose compiled collect owns RestartableContinuation: it emits what its suspend block returns.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectBlock implements Flow<Object> {
    public final Function1<Continuation<Object>, Object> block;

    public CollectBlock(Function1<Continuation<Object>, Object> block) {
        this.block = block;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        RestartableContinuation frame;
        if (completion instanceof RestartableContinuation && (((RestartableContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (RestartableContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RestartableContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.value = collector;
                frame.label = 1;
                result = block.invoke(frame);
                if (result == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        FlowCollector target = (FlowCollector) frame.value;
        frame.value = null;
        frame.label = 2;
        return target.emit(result, frame) == suspended ? suspended : Unit.INSTANCE;
    }
}

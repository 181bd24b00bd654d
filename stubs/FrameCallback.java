// Stands in for the compiled onCancel lambda of animate(): the state stops running.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FrameCallback implements Function0<Object> {
    private final AnimationTarget target;

    public FrameCallback(AnimationTarget target, int kind) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        target.isRunning = false;
        return Unit.INSTANCE;
    }
}

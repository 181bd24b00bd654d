// Stands in for GlobalSnapshotManager's loop coroutine: on each channel signal, sends apply notifications, so the recomposers recompose.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class i implements Function2 {
    private final ge channel;

    public i(ge channel, Object continuation, int kind) {
        this.channel = channel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        channel.consumeEach(Recomposer::recomposeAll);
        return Unit.INSTANCE;
    }
}

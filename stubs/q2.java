// Stands in for GlobalSnapshotManager's global write observer: each state write signals the channel.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class q2 implements Function1 {
    private final ge channel;

    public q2(int kind, ge channel) {
        this.channel = channel;
    }

    @Override
    public Object invoke(Object state) {
        channel.offer();
        return Unit.INSTANCE;
    }
}

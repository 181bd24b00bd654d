package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics the status dot keeps (kind 2): none, it is decoration. */
public final class DrawBlock implements Function1 {
    public DrawBlock(int kind) {
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}

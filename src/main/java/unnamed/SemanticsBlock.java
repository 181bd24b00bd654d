package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics of a card's title (kinds 27 and 28): it is a heading. */
public final class SemanticsBlock implements Function1 {
    public SemanticsBlock(int kind) {
    }

    @Override
    public Object invoke(Object receiver) {
        ((View) receiver).setAccessibilityHeading(true);
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.widget.Checkable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics of the test mode switch (kind 24): its toggle state is the settings' testModeEnabled. */
public final class ClickAction implements Function1 {
    private final ChatState state;

    public ClickAction(int kind, ChatState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object receiver) {
        ((Checkable) receiver).setChecked(state.testModeEnabled);
        return Unit.INSTANCE;
    }
}

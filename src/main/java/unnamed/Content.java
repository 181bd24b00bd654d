package unnamed;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A settings field's supporting text: its error from the map, if any. Kind 0 is the test chat, 1 the name, 2 the plate, 3 the group. */
public final class Content implements Function2 {
    private static final String[] KEYS = {"testChatTitle", "name", "plate", "groupTitle"};
    private final LinkedHashMap errors;
    private final int kind;

    public Content(LinkedHashMap errors, int kind) {
        this.errors = errors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object error = errors.get(KEYS[kind]);
        if (error != null) {
            TextViews.text((String) error, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}

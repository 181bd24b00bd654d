package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A settings field's change callback: hands onChange a copy of the settings with one field set to the new value. Kind 0 sets
 * testModeEnabled, 1 testChatTitle, 2 name, 3 plate, any other groupTitle.
 */
public final class ChatStateUpdater implements Function1 {
    private final Function1 onChange;
    private final ChatState s;
    private final int kind;

    public ChatStateUpdater(Function1 onChange, ChatState s, int kind) {
        this.onChange = onChange;
        this.s = s;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return onChange.invoke(new ChatState(s.name, s.plate, s.groupTitle, s.enabled, (Boolean) value, s.testChatTitle));
            case 1:
                return onChange.invoke(new ChatState(s.name, s.plate, s.groupTitle, s.enabled, s.testModeEnabled, (String) value));
            case 2:
                return onChange.invoke(new ChatState((String) value, s.plate, s.groupTitle, s.enabled, s.testModeEnabled, s.testChatTitle));
            case 3:
                return onChange.invoke(new ChatState(s.name, (String) value, s.groupTitle, s.enabled, s.testModeEnabled, s.testChatTitle));
            default:
                return onChange.invoke(new ChatState(s.name, s.plate, (String) value, s.enabled, s.testModeEnabled, s.testChatTitle));
        }
    }
}

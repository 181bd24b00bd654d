/*
 * An immutable settings value: a change means building a new instance, as ChatStateUpdater does
 * field by field. equals and hashCode cover all six fields, with Objects.equals accepting null
 * strings, so two separately built settings with the same values are equal and hash alike.
 */
package unnamed;

import java.util.Objects;

/** The driver's settings: first name, plate, the real group's title, and the test mode with its private chat. */
public final class ChatState {
    public final String name;
    public final String plate;
    public final String groupTitle;
    public final boolean enabled;
    public final boolean testModeEnabled;
    public final String testChatTitle;

    public ChatState(String name, String plate, String groupTitle, boolean enabled, boolean testModeEnabled, String testChatTitle) {
        this.name = name;
        this.plate = plate;
        this.groupTitle = groupTitle;
        this.enabled = enabled;
        this.testModeEnabled = testModeEnabled;
        this.testChatTitle = testChatTitle;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null.
        if (!(other instanceof ChatState)) return false;
        ChatState s = (ChatState) other;
        return Objects.equals(name, s.name) && Objects.equals(plate, s.plate) && Objects.equals(groupTitle, s.groupTitle)
            && enabled == s.enabled && testModeEnabled == s.testModeEnabled && Objects.equals(testChatTitle, s.testChatTitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, plate, groupTitle, enabled, testModeEnabled, testChatTitle);
    }
}

package unnamed;

/** A text field of the driver's settings form, by its key in RegistrationValidator's errors. */
public enum ActionKey {
    NAME("name"),
    PLATE("plate"),
    GROUP_TITLE("groupTitle");

    public final String key;

    ActionKey(String key) {
        this.key = key;
    }

    String of(ChatState settings) {
        return this == NAME ? settings.name : this == PLATE ? settings.plate : settings.groupTitle;
    }
}

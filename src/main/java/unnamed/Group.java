package unnamed;

/** The real group the status card reports, by its configured chat. */
public final class Group {
    public static final class Config {
        public final String chatId;

        Config(String chatId) {
            this.chatId = chatId;
        }
    }

    public final Config config;

    public Group(String chatId) {
        config = new Config(chatId);
    }
}

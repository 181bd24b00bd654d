package unnamed;

/**
 * Exposes a starting index that is always zero.
 */
public abstract class IndexDefaults {
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
        // Reading the table makes sure its class is initialized
        int[] table = IndexTable.values;
    }
}

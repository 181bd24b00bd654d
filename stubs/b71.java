// Stands in for ui-text's NonNullValueClassSaver: a Saver for value classes, from save and restore.
package unnamed;

public final class b71 extends mb0 {
    public b71(Object save, Object restore) {
        super(26, save, restore);
    }
}

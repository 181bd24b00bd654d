// Stands in for Compose's autoSaver and the Long saver that ui-text's savers use.
package unnamed;

public final class SerializerUtils {
    public static final x61 defaultSaver = new mb0(26, hk.l, a71.g);
    public static final x61 longSaver = new mb0(26, (Block) (scope, value) -> ((LongValue) value).value, (Function1) saved -> new LongValue((Long) saved));
}

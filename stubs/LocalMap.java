// Stands in for Compose's PersistentCompositionLocalMap: the provided values, copied on each provide.
package unnamed;

import java.util.HashMap;

public final class LocalMap extends HashMap<LocalKey, Object> {
    public LocalMap() {
    }

    public LocalMap(LocalMap from) {
        super(from);
    }
}

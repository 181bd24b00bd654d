// Stands in for Compose's GlobalSnapshotManager: whether the apply-notification loop has started.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlobalSnapshotManager {
    public static final AtomicBoolean a = new AtomicBoolean();
}

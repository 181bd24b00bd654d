// Stands in for Compose's GlobalSnapshotManager: whether the apply-notification loop has started.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class i60 {
    public static final AtomicBoolean a = new AtomicBoolean();
}

// Stands in for kotlinx Channel<Unit>(1) as GlobalSnapshotManager uses it: a one-slot signal consumed on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ge {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicBoolean full = new AtomicBoolean();
    private volatile Runnable consumer;

    /** trySend: fills the slot unless it is full already. */
    public void offer() {
        if (full.compareAndSet(false, true)) {
            post();
        }
    }

    /** Runs consumer on the main thread for every signal, the one pending included. */
    public void consumeEach(Runnable consumer) {
        this.consumer = consumer;
        post();
    }

    private void post() {
        Runnable run = consumer;
        if (run != null && full.get()) {
            main.post(() -> {
                full.set(false);
                run.run();
            });
        }
    }
}

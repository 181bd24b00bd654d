/*
 * Starts the app's start action off the caller's thread in two hops. Kind 0 submits a copy of
 * itself with kind 1 to a one-thread executor. Any other kind calls AppUtils.start with the
 * context, a new StartAction, AppUtils.MODE and false.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DelayedStarter implements Runnable {
    public final int kind;
    public final Context payload;

    public DelayedStarter(Context context, int i) {
        this.kind = i;
        this.payload = context;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Context context = this.payload;
        switch (i) {
            // Each kind-0 run makes a new executor; with core size 0 and keep-alive 0, its worker
            // thread ends once the queue is empty.
            case 0:
                // Moves the work onto a single background thread.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new DelayedStarter(context, 1));
                return;
            default:
                AppUtils.start(context, new StartAction(), AppUtils.MODE, false);
                return;
        }
    }
}

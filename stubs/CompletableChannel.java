// Stands in for kotlinx.coroutines.Job as these files cancel it.
package unnamed;

import java.util.concurrent.CancellationException;

public interface CompletableChannel {
    void cancel(CancellationException cause);

    default void cancelWith(Handle cause) {
        cancel(cause);
    }
}

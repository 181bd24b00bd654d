// Stands in for androidx.compose.runtime.LeftCompositionCancellationException.
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Keeps a stack trace, unlike Compose's.
 */
public final class Handle extends CancellationException {
    public Handle(int mask) {
        super("The coroutine scope left the composition");
    }
}

/*
 * Abstract base where subclasses define dispatch for an HTTP/2 stream; handle by default only
 * null-checks its Settings argument.
 */
package unnamed;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;

public abstract class Dispatcher {
    public static final NoOpHandler NO_OP_HANDLER = new NoOpHandler();

    public abstract void dispatch(Http2Stream runnable);

    public void handle(Http2Connection request, Settings code) {
        code.getClass();
    }
}

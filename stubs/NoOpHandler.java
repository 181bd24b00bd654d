// Stands in for okhttp3.internal.http2.Http2Connection.Listener.REFUSE_INCOMING_STREAMS.
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Stream;

public final class NoOpHandler extends Dispatcher {
    @Override
    public void dispatch(Http2Stream stream) {
        try {
            stream.close(ErrorCode.REFUSED_STREAM, null);
        } catch (IOException e) {
            // OkHttp's listener throws the IOException itself; this wraps it.
            throw new UncheckedIOException(e);
        }
    }
}

/*
 * Wraps a ge1 source for the exchange qy, counts the bytes read and reports completion to the
 * exchange at most once. Reads pass through to the inner source. End of stream, exchange.d
 * reporting c(), close, and any IOException all route to complete. Its failed flag makes later
 * calls hand the exception back unchanged. When expectedLength is not -1, reading past it raises
 * ProtocolException, and a zero expectedLength completes in the constructor.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import okio.Buffer;
import okio.Timeout;

public final class FixedLengthSource implements ge1 {

    public final qy exchange;
    public final ge1 source;
    public final long expectedLength;
    /**
     * Passed to qy.a when the source completes.
     */
    public final boolean isRequestBody;

    public long totalBytesRead;
    public boolean closed;
    public boolean failed;
    /**
     * Cleared by whichever comes first, the first read or completion, so the listener check runs
     * only once.
     */
    public boolean firstRead;

    public FixedLengthSource(qy exchange, ge1 source,
                             long expectedLength, boolean isRequestBody) {
        this.exchange = exchange;
        this.source = source;
        this.expectedLength = expectedLength;
        this.isRequestBody = isRequestBody;
        this.firstRead = true;
        // A zero-length body has nothing to read, so the exchange is notified at once.
        if (expectedLength == 0L) {
            complete(null);
        }
    }

    @Override
    public long d(long byteCount, Buffer sink) {
        // Reading after close goes to Failures.illegalState; 0 is returned only if that call
        // returns.
        if (closed) {
            Failures.illegalState("closed");
            return 0L;
        }
        try {
            long read = source.d(byteCount, sink);
            if (firstRead) {
                firstRead = false;
                // first read: check the call's listener
                ((l21) exchange.b).j.getClass();
            }
            if (read == -1) {
                complete(null);
                return -1L;
            }
            long total = totalBytesRead + read;
            // Example: expectedLength 100, totalBytesRead 90 and read 20 give total 110, which
            // throws before totalBytesRead changes. An expectedLength of -1 means unknown length
            // and skips the check.
            if (expectedLength != -1 && total > expectedLength) {
                throw new ProtocolException(
                    "expected " + expectedLength + " bytes but received " + total);
            }
            totalBytesRead = total;
            if (((sy) exchange.d).c()) {
                complete(null);
            }
            return read;
        } catch (IOException e) {
            IOException c = complete(e);
            throw sneakyThrow(c);
        }
    }

    @Override
    public Timeout a() {
        return source.a();
    }

    @Override
    public void close() {
        // Repeat closes do nothing.
        if (closed) return;
        closed = true;
        try {
            closeSource();
            complete(null);
        } catch (IOException e) {
            IOException c = complete(e);
            throw sneakyThrow(c);
        }
    }

    public final void closeSource() throws IOException {
        source.close();
    }

    public final IOException complete(IOException e) {
        // Once completed, later calls pass the exception through without notifying the exchange
        // again.
        if (failed) return e;
        failed = true;
        if (e == null && firstRead) {
            firstRead = false;
            ((l21) exchange.b).j.getClass();
        }
        // Callers rethrow the value qy.a returns.
        return qy.a(exchange, isRequestBody, e, 8);
    }

    @Override
    public String toString() {
        return FixedLengthSource.class.getSimpleName() + '(' + source + ')';
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

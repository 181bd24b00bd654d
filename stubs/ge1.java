// Stands in for okio.Source as the compiled code calls it: d = read (arguments swapped), a = timeout.
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.Timeout;

public interface ge1 extends okio.Source {
    long d(long byteCount, Buffer sink) throws IOException;

    Timeout a();

    @Override
    default long read(Buffer sink, long byteCount) throws IOException {
        return d(byteCount, sink);
    }

    @Override
    default Timeout timeout() {
        return a();
    }
}

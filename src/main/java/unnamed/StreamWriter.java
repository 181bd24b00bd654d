/*
 * Contract for a closable, flushable byte sink that writes byteCount bytes taken from an okio
 * Buffer and exposes its Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import okio.Buffer;
import okio.Timeout;

public interface StreamWriter
extends Closeable,
Flushable {
    public Timeout timeout();

    public void write(long byteCount, Buffer source);

    @Override
    public void close();

    @Override
    public void flush();
}

package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Byte sink with its own timeout; write takes byteCount bytes from source.
 */
public interface StreamWriter
extends Closeable,
Flushable {
    public TimeoutPolicy timeout();

    public void write(long byteCount, DataBuffer source);

    @Override
    public void close();

    @Override
    public void flush();
}

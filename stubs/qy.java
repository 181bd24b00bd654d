// Stands in for okhttp3.internal.connection.Exchange: its call (b), its codec (d) and bodyComplete (a).
package unnamed;

import java.io.IOException;

public class qy {
    public final Object b;
    public final Object d;
    public int requestDone;
    public int responseDone;
    public IOException failure;

    public qy(Object call, Object codec) {
        b = call;
        d = codec;
    }

    public static IOException a(qy exchange, boolean requestDone, IOException e, int mask) {
        if (requestDone) {
            exchange.requestDone++;
        } else {
            exchange.responseDone++;
        }
        if (e != null) {
            exchange.failure = e;
        }
        return e;
    }
}

// Stands in for okio.Segment: data (a), pos (b), limit (c_2), shared (d), next (f), prev (g).
package unnamed;

public final class z81 {
    public final byte[] a;
    public int b;
    public int c_2;
    public boolean d;
    public z81 f;
    public z81 g;

    public z81() {
        this(new byte[8192], 0, 0, false);
    }

    public z81(byte[] data, int pos, int limit, boolean shared) {
        a = data;
        b = pos;
        c_2 = limit;
        d = shared;
    }
}

/*
 * Holds thirty shared objects that are built once when the class initializes, plus a helper that
 * asks a Saver for a value and falls back to false.
 */
package unnamed;

public abstract class SaversKt {
    /**
     * Twenty of these fields are mb0 and ten are b71, so they are not interchangeable. Each one is
     * assigned exactly once in the static initializer below.
     */
    public static final mb0 a;
    public static final mb0 b;
    public static final mb0 c;
    public static final mb0 d;
    public static final mb0 e;
    public static final mb0 f;
    public static final mb0 g;
    public static final mb0 h;
    public static final mb0 i;
    public static final mb0 j;
    public static final mb0 k;
    public static final mb0 l;
    public static final mb0 m;
    public static final mb0 n;
    public static final mb0 o;
    public static final b71 p;
    public static final b71 q;
    public static final b71 r;
    public static final b71 s;
    public static final mb0 t;
    public static final mb0 u;
    public static final b71 v;
    public static final b71 w;
    public static final b71 x;
    public static final mb0 y;
    public static final mb0 z;
    public static final mb0 A;
    public static final b71 B;
    public static final b71 C;
    public static final b71 D;

    /**
     * Returns block.h(receiver, factory) when factory is non-null and that call gives non-null.
     * Otherwise it returns false, boxed to Boolean.FALSE because the return type is Object. For
     * example, a null factory skips the call and yields false, so callers never get null back.
     */
    public static final Object a(Object factory, Saver block, SaverScope receiver) {
        if (factory != null) {
            Object common = block.h(receiver, factory);

            if (common != null) {
                return common;
            }
        }

        return false;
    }

    static {
        // The fields are built in this order when the class initializes. Every mb0 gets the same
        // first argument, 26, and the instances differ only in the two objects passed after it.
        new mb0(26, new yi(26), new pk0(17));
        a = new mb0(26, new y61(3), new pk0(29));
        b = new mb0(26, new y61(15), new z61(11));
        c = new mb0(26, new y61(22), new z61(13));
        d = new mb0(26, new y61(24), new z61(14));
        e = new mb0(26, new y61(1), new pk0(26));
        f = new mb0(26, new y61(12), new z61(7));
        g = new mb0(26, new y61(23), new z61(15));
        h = new mb0(26, new y61(25), new z61(16));
        i = new mb0(26, new y61(26), new pk0(16));
        j = new mb0(26, new yi(27), new pk0(18));
        k = new mb0(26, new yi(28), new pk0(19));
        l = new mb0(26, new yi(29), new pk0(20));
        m = new mb0(26, new y61(0), new pk0(21));
        n = new mb0(26, new y61(2), new pk0(22));
        new mb0(26, new y61(4), new pk0(23));
        o = new mb0(26, new y61(5), new pk0(24));
        // Unlike the other b71 fields, p takes two existing static values instead of new objects.
        // Reading hk.l and a71.g first initializes those classes if they are not yet initialized.
        p = new b71(hk.l, a71.g);
        q = new b71(new y61(6), new pk0(25));
        r = new b71(new y61(7), new pk0(27));
        s = new b71(new y61(8), new pk0(28));
        t = new mb0(26, new y61(9), new z61(0));
        u = new mb0(26, new y61(10), new z61(1));
        v = new b71(new y61(11), new z61(2));
        w = new b71(new y61(13), new z61(3));
        x = new b71(new y61(14), new z61(4));
        y = new mb0(26, new y61(16), new z61(5));
        z = new mb0(26, new y61(17), new z61(6));
        A = new mb0(26, new y61(18), new z61(8));
        B = new b71(new y61(19), new z61(9));
        C = new b71(new y61(20), new z61(10));
        D = new b71(new y61(21), new z61(12));
    }
}

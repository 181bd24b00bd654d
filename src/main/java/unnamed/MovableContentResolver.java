package unnamed;

public final class MovableContentResolver extends qt0 {

    /**
     * Takes 0 int and 4 object arguments, matching the four args.e reads in a.
     */
    public static final MovableContentResolver INSTANCE = new MovableContentResolver(0, 4, 1);

    @Override
    public final void a(xh args, fa applier, wc1 x, s31 y, rt0 z) {
        tn0 movableContent = (tn0) args.e(0);
        gl composition = (gl) args.e(1);
        un0 from = (un0) args.e(2);
        un0 nearestScope = (un0) args.e(3);
        if (movableContent == null && composition.l(from) == null) {
            Failures.illegalState("Could not resolve state for movable content");
        }
    }

    public MovableContentResolver(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}

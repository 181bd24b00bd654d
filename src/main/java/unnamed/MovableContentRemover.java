package unnamed;

public final class MovableContentRemover extends qt0 {

    /**
     * Takes no int or object arguments; applying it only calls applier.c().
     */
    public static final MovableContentRemover INSTANCE = new MovableContentRemover(0, 0, 3);

    @Override
    public final void a(xh args, fa applier, wc1 mutableVector, s31 mutableScatterMap, rt0 mutableIntList) {
        applier.c();
    }

    public MovableContentRemover(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}

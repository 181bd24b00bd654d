/*
 * A shared Operation with no int or object arguments; applying it only calls c() on the applier.
 */
package unnamed;

public final class MovableContentRemover extends Operation {

    public static final MovableContentRemover INSTANCE = new MovableContentRemover(0, 0, 3);

    @Override
    public final void a(OpIterator args, Applier applier, SlotWriter slots, RememberManager rememberManager, OperationErrorContext errorContext) {
        applier.c();
    }

    public MovableContentRemover(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}

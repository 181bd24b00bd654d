/*
 * An Operation with four object arguments. Applying it checks that movable content can be resolved
 * and changes neither the slots nor the applier.
 */
package unnamed;

public final class MovableContentResolver extends Operation {

    public static final MovableContentResolver INSTANCE = new MovableContentResolver(0, 4, 1);

    @Override
    public final void a(OpIterator args, Applier applier, SlotWriter slots, RememberManager rememberManager, OperationErrorContext errorContext) {
        MovableContentState movableContent = (MovableContentState) args.e(0);
        Recomposer composition = (Recomposer) args.e(1);
        MovableContentStateReference from = (MovableContentStateReference) args.e(2);
        MovableContentStateReference nearestScope = (MovableContentStateReference) args.e(3);
        // Fails only when no MovableContentState was passed and the Recomposer's l lookup for the
        // source reference also gives null.
        if (movableContent == null && composition.l(from) == null) {
            Failures.illegalState("Could not resolve state for movable content");
        }
    }

    public MovableContentResolver(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}

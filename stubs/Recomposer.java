// Stands in for Compose's Recomposer (a CompositionContext): the compositions it recomposes after state writes.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class Recomposer {
    private static final ArrayList<Recomposer> running = new ArrayList<>();
    final ArrayList<CompositionImpl> compositions = new ArrayList<>();
    /** Movable content states released for reuse, by reference. */
    final HashMap<MovableContentStateReference, MovableContentState> releasedStates = new HashMap<>();

    void add(CompositionImpl composition) {
        if (compositions.isEmpty()) {
            running.add(this);
        }
        compositions.add(composition);
    }

    void remove(CompositionImpl composition) {
        compositions.remove(composition);
        if (compositions.isEmpty()) {
            running.remove(this);
        }
    }

    /** movableContentStateResolve: takes the state released for reference, null when none was. */
    public MovableContentState l(MovableContentStateReference reference) {
        return releasedStates.remove(reference);
    }

    /** On the main thread: recomposes every composition of every running recomposer. */
    static void recomposeAll() {
        for (Recomposer recomposer : new ArrayList<>(running)) {
            for (CompositionImpl composition : new ArrayList<>(recomposer.compositions)) {
                composition.recompose();
            }
        }
    }
}

// Stands in for Compose's Recomposer (a CompositionContext): the compositions it recomposes after state writes.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class gl {
    private static final ArrayList<gl> running = new ArrayList<>();
    final ArrayList<ll> compositions = new ArrayList<>();
    /** Movable content states released for reuse, by reference. */
    final HashMap<un0, tn0> releasedStates = new HashMap<>();

    void add(ll composition) {
        if (compositions.isEmpty()) {
            running.add(this);
        }
        compositions.add(composition);
    }

    void remove(ll composition) {
        compositions.remove(composition);
        if (compositions.isEmpty()) {
            running.remove(this);
        }
    }

    /** movableContentStateResolve: takes the state released for reference, null when none was. */
    public tn0 l(un0 reference) {
        return releasedStates.remove(reference);
    }

    /** On the main thread: recomposes every composition of every running recomposer. */
    static void recomposeAll() {
        for (gl recomposer : new ArrayList<>(running)) {
            for (ll composition : new ArrayList<>(recomposer.compositions)) {
                composition.recompose();
            }
        }
    }
}

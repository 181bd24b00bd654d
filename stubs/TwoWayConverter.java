// Stands in for Compose's TwoWayConverter: toVector turns a value into an animation vector.
package unnamed;

import kotlin.jvm.functions.Function1;

public class TwoWayConverter {
    public final Function1 toVector;

    public TwoWayConverter(Function1 toVector) {
        this.toVector = toVector;
    }
}

// Stands in for Compose's TwoWayConverter: toVector turns a value into an animation vector.
package unnamed;

import kotlin.jvm.functions.Function1;

public class Scope3 {
    public final Function1 toVector;

    public Scope3(Function1 toVector) {
        this.toVector = toVector;
    }
}

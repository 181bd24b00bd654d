// Stands in for Compose's MutableState: a value whose changes are reported to the global write observers (ld1.i).
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class MutableState implements Serializable {
    public Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    /** Stores value; when it differs from the current one, each write observer is told of this state. */
    public void set(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        for (Object observer : ld1.i) {
            ((kotlin.jvm.functions.Function1<Object, Object>) observer).invoke(this);
        }
    }
}

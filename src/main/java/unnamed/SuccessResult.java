/*
 * Value type for a successful join, made of a position, a recovered flag and a queue, with equals,
 * hashCode and toString over all three.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements JoinResult {
    public final Integer position;
    public final boolean recovered;
    public final List queue;

    public SuccessResult(Integer position, boolean recovered, List queue) {
        this.position = position;
        this.recovered = recovered;
        this.queue = queue;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SuccessResult) {
            SuccessResult other = (SuccessResult) object;
            // position is dereferenced directly, so a null position throws NullPointerException
            // here and in hashCode. queue, by contrast, is compared null-tolerantly.
            if (this.position.equals(other.position)) {
                if (this.recovered == other.recovered && Intrinsics.areEqual(this.queue, other.queue)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The queue hash is added to the combined position-and-flag hash; a null queue throws
        // here.
        return this.queue.hashCode() + Hashing.hashBoolean(this.position.hashCode() * 31, 31, this.recovered);
    }

    @Override
    public final String toString() {
        // The text starts with "Success", not the class name.
        return "Success(position=" + this.position + ", recovered=" + this.recovered + ", queue=" + this.queue + ")";
    }
}

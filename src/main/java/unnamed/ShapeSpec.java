/*
 * Animation spec holding two floats and an optional key. createEffect converts the key to a vector
 * with the given converter and wraps all three values in a VectorizedSpringSpec. equals and
 * hashCode cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeSpec
implements AnimationSpec {
    public final float startOffset;
    public final float endOffset;
    public final Object brushKey;

    public ShapeSpec(Object brushKey) {
        // The single-argument form uses 1.0 and 1500.0 for the two floats.
        this(1.0f, 1500.0f, brushKey);
    }

    public ShapeSpec(float startOffset, float endOffset, Object brushKey) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.brushKey = brushKey;
    }

    @Override
    public final VectorizedAnimationSpec createEffect(TwoWayConverter typeConverter) {
        Object key = this.brushKey;
        // A null key stays null and is never passed to toVector.
        AnimationVector converter = key == null ? null : (AnimationVector) typeConverter.toVector.invoke(key);
        return new VectorizedSpringSpec(this.startOffset, this.endOffset, converter);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ShapeSpec) {
            // Both floats are compared with ==, and the key with a null-tolerant equality check.
            if (((ShapeSpec)object).startOffset == this.startOffset) {
                if (((ShapeSpec)object).endOffset == this.endOffset && Intrinsics.areEqual(((ShapeSpec)object).brushKey, this.brushKey)) {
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
        // The key's hash (0 when null) is multiplied by 31 and combined with startOffset by
        // hashFloat. The Float.hashCode of endOffset is then added.
        int hash = Hashing.hashFloat(this.startOffset, (this.brushKey != null ? this.brushKey.hashCode() : 0) * 31, 31);
        return Float.hashCode(this.endOffset) + hash;
    }
}

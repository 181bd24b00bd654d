// Stands in for Compose's AnimationSpec: makes the vectorized spec for a type converter.
package unnamed;

public interface AnimationSpec {
    VectorizedAnimationSpec createEffect(TwoWayConverter converter);
}

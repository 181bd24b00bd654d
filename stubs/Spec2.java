// Stands in for Compose's AnimationSpec: makes the vectorized spec for a type converter.
package unnamed;

public interface Spec2 {
    Effect createEffect(Scope3 converter);
}

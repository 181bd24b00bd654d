// Stands in for Compose's VectorizedSpringSpec: damping ratio, stiffness and the visibility threshold as a vector.
package unnamed;

public final class Effect2 implements Effect {
    public final float dampingRatio;
    public final float stiffness;
    public final Converter visibilityThreshold;

    public Effect2(float dampingRatio, float stiffness, Converter visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}

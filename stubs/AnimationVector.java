// Stands in for Compose's AnimationVector.
package unnamed;

public interface AnimationVector {
}

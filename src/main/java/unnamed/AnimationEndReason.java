/*
 * Two constants naming how an animation ended: at a bound, or finished.
 */
package unnamed;

public enum AnimationEndReason {
    BoundReached,
    Finished;
}

// Stands in for Compose runtime and UI helpers called by this name (Updater.set/apply, the Layout node, Snapshot.current and
// its non-observable switch, IntSize.toSize, doAnimationFrameWithScale).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposerOps {
    private ComposerOps() {
    }

    /** This thread's current snapshot, null outside any. */
    public static Snapshot currentSnapshot() {
        return (Snapshot) ld1.b.s();
    }

    /** Makes current a read-only snapshot of previous (the global snapshot when null) that has no read observer. */
    public static Snapshot makeCurrentNonObservable(Snapshot previous) {
        Snapshot snapshot = previous == null ? new TransparentSnapshot(ld1.e, ld1.d, null) : new TransparentSnapshot(previous.g(), previous.d(), null);
        snapshot.j();
        return snapshot;
    }

    /** restoreNonObservable: previous is current again and the snapshot made for the switch is released. */
    public static void restoreSnapshot(Snapshot previous, Snapshot nonObservable, Function1 observer) {
        Snapshot.q(previous);
        nonObservable.o();
    }

    /** A packed int size (width in the high 32 bits) as a packed float size. */
    public static long toSize(long intSize) {
        return ((long) Float.floatToRawIntBits((int) (intSize >> 32)) << 32) | (Float.floatToRawIntBits((int) intSize) & 0xFFFFFFFFL);
    }

    /** Steps run to frameTimeNanos (play time scaled by durationScale; 0 jumps to the end), publishes it to state, then onFrame. */
    public static void doFrame(AnimationRun run, long frameTimeNanos, float durationScale, Animation anim, AnimationTarget state, Function1 onFrame) {
        long playTime = durationScale == 0f ? anim.getDurationNanos() : (long) ((frameTimeNanos - run.startTimeNanos) / durationScale);
        run.lastFrameTimeNanos = frameTimeNanos;
        run.value = anim.getValueFromNanos(playTime);
        run.velocityVector = anim.getVelocityVectorFromNanos(playTime);
        if (anim.isFinishedFromNanos(playTime)) {
            run.finishedTimeNanos = frameTimeNanos;
            run.isRunning = false;
        }
        state.value = run.value;
        state.velocityVector = run.velocityVector;
        state.finishedTimeNanos = run.finishedTimeNanos;
        state.lastFrameTimeNanos = frameTimeNanos;
        state.isRunning = run.isRunning;
        onFrame.invoke(run);
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        setter.set(composer.node, value);
    }

    public static void apply(Composer composer, NodeAction action) {
        action.apply(composer.node);
    }

    /** Opens a layout node with policy and modifier, as Compose's Layout does; the caller closes it with end(true). */
    static void layout(Composer composer, ColumnMeasurePolicy policy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        set(NodeUpdaters.SET_MEASURE_POLICY, composer, policy);
        set(NodeUpdaters.SET_MODIFIER, composer, modifier != null ? modifier : Modifier.Companion.INSTANCE);
    }
}

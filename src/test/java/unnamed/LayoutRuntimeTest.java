/*
 * Drives layout, drag-and-drop, graphics-layer and animation helpers directly, without a running
 * composition, and reads results from the public fields of the objects built. Sizes go in as longs
 * packed by size.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import static org.junit.Assert.*;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import org.junit.Test;

public class LayoutRuntimeTest {
    /**
     * Packs the float bits of w into the high 32 bits and those of h into the low 32; the mask
     * keeps a negative h from sign-extending over w.
     */
    static long size(float w, float h) {
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }

    @Test
    public void percentCornerAndFlingMath() {
        // The corner is 25% of the smaller absolute side: min(200, 300) = 200 gives 50, so a
        // negative width still yields a positive radius.
        assertEquals(50f, new PercentCornerSize(25f).a(size(-200f, 300f), null), 0f);
        assertThrows(IllegalArgumentException.class, () -> new PercentCornerSize(-1f));
        assertThrows(IllegalArgumentException.class, () -> new PercentCornerSize(100.5f));
        FlingCalculator calc = new FlingCalculator(0.015f, () -> 2f);
        // For a velocity of -1000 the sample is expected to carry a positive distance of about
        // 116.64 and a duration of 333.
        FlingInfo sample = calc.sampleAt(-1000f);
        assertEquals(-1.4924, calc.solveTime(1000f), 1e-4);
        assertEquals(116.64f, sample.distance, 0.01f);
        assertEquals(333, sample.duration);
        assertEquals(Double.NEGATIVE_INFINITY, calc.solveTime(0f), 0);
    }

    @Test
    public void dragTraversalStages() {
        Ref.BooleanRef session = new Ref.BooleanRef();
        session.element = true;
        h80 node = new h80();
        // With w false the one-argument traversal goes on; once w is true it cancels and sets the
        // session flag to false.
        assertEquals(qn1.ContinueTraversal, new DragTargetTraversal(session).invoke(node));
        node.w = true;
        assertEquals(qn1.CancelTraversal, new DragTargetTraversal(session).invoke(node));
        assertFalse(session.element);
        DragAndDropEvent startEvent = new DragAndDropEvent() {};
        DragTargetTraversal start = new DragTargetTraversal(startEvent, null, session);
        DragAndDropNode target = new DragAndDropNode();
        assertEquals(qn1.SkipSubtreeAndContinueTraversal, start.invoke(target));
        target.t = true;
        target.onDragAndDropStart = event -> null;
        // A handler returning null lets the traversal go on but leaves the session flag false.
        assertEquals(qn1.ContinueTraversal, start.invoke(target));
        assertFalse(session.element);
        target.onDragAndDropStart = event -> event == startEvent ? "accepting target" : null;
        // A non-null answer for this event sets the session flag and is expected in target.v; a
        // second start on the same target throws IllegalStateException.
        assertEquals(qn1.ContinueTraversal, start.invoke(target));
        assertTrue(target.v == "accepting target" && session.element);
        assertThrows(IllegalStateException.class, () -> start.invoke(target));
    }

    @Test
    public void elementCreatesAndUpdatesItsNode() {
        b81 state = new b81() {};
        c81 element = new c81(state, xt0.Vertical, null, true);
        d81 node = (d81) element.f();
        assertTrue(node.w == state && node.x == xt0.Vertical && node.y && node.A);
        node.B = "old";
        // Updating through g with the last flag false is expected to change x and A and to clear
        // B.
        new c81(state, xt0.Horizontal, null, false).g(node);
        assertTrue(node.x == xt0.Horizontal && node.B == null && !node.A);
        assertEquals(element.hashCode(), new c81(state, xt0.Vertical, null, true).hashCode());
        assertNotEquals(element, new c81(state, xt0.Vertical, null, false));
    }

    @Test
    public void graphicsLayerPlacesWithItsBlockAndGivesTheClipShape() {
        Object[] seen = new Object[2];
        BlockGraphicsLayerModifier clipping = new BlockGraphicsLayerModifier(l -> {
            seen[0] = ComposerOps.currentSnapshot();
            seen[1] = ((Layer) l).size;
            ((Layer) l).clip = true;
            ((Layer) l).shape = CircleShapes.CIRCLE;
            return Unit.INSTANCE;
        });
        Placeable child = new Placeable(30, 40);
        // The measure policy returns the 30×40 child, so the result takes its size, and placing it
        // hands the child the modifier's block.
        MeasureResult result = clipping.measure(new MeasureScope() {}, constraints -> child, 0L);
        result.placement.invoke(null);
        assertTrue(result.width == 30 && result.height == 40 && child.layerBlock == clipping.block);
        PropertyReceiver receiver = new PropertyReceiver();
        NodeCoordinator coordinator = new NodeCoordinator();
        coordinator.layoutNode = new LayoutNode(null, null);
        // The coordinator packs the integers 10 and 20, while the block is expected to see the
        // float packing size(10f, 20f).
        coordinator.size = (10L << 32) | 20;
        clipping.coordinator = coordinator;
        TransparentSnapshot outer = new TransparentSnapshot(0, ComposeRuntimeTest.NONE, read -> read);
        outer.j();
        clipping.onEvent(receiver);
        // The modifier is expected to restore the snapshot that was current before it ran its
        // block.
        assertSame(outer, ComposerOps.currentSnapshot());
        Snapshot.q(null);
        assertSame(CircleShapes.CIRCLE, receiver.shape);
        assertNull(((Snapshot) seen[0]).e());
        assertEquals(size(10f, 20f), seen[1]);

        BlockGraphicsLayerModifier plain = new BlockGraphicsLayerModifier(l -> Unit.INSTANCE);
        plain.coordinator = coordinator;
        PropertyReceiver other = new PropertyReceiver();
        plain.onEvent(other);
        // A block that sets nothing passes no shape until the coordinator reports a clipping
        // layer, whose shape is then passed on.
        assertNull(other.shape);
        coordinator.hasLayer = coordinator.layerClip = true;
        coordinator.layerShape = ShapeDefaults.RECTANGLE;
        plain.onEvent(other);
        assertSame(ShapeDefaults.RECTANGLE, other.shape);
    }

    @Test
    public void firstFramePublishesAStartedRun() {
        Animation linear = new Animation() {
            public TwoWayConverter getConverter() { return null; }
            public Object getTargetValue() { return 100L; }
            public long getDurationNanos() { return 100; }
            public Object getValueFromNanos(long t) { return Math.min(t, 100); }
            public AnimationVector getVelocityVectorFromNanos(long t) { return null; }
            public boolean isFinishedFromNanos(long t) { return t >= 100; }
        };
        Ref.ObjectRef published = new Ref.ObjectRef();
        AnimationTarget state = new AnimationTarget();
        Function1 onFrame = run -> Unit.INSTANCE;
        // Linear's value is min(t, 100), so the first frame at 500 publishes a run at play time 0
        // with value 0, and the state becomes running with that frame time.
        new DurationAnimationFunction(published, 0L, linear, null, state, 1f, onFrame).invoke(500L);
        AnimationRun run = (AnimationRun) published.element;
        assertTrue(run.value.equals(0L) && state.isRunning && state.lastFrameTimeNanos == 500);
        // Built with 0f instead of 1f, the first frame at 700 is expected to end at once: the
        // state takes the target 100, stops running and records 700 as its finish.
        new DurationAnimationFunction(published, 0L, linear, null, state, 0f, onFrame).invoke(700L);
        assertTrue(state.value.equals(100L) && !state.isRunning && state.finishedTimeNanos == 700);
    }
}

/*
 * Acts as a layout and semantics modifier node that measures its child unchanged and reports the
 * clipping shape its graphics-layer block would produce. measure passes the constraints straight
 * to the child and places it through a PlaceBlock that holds this node. onEvent reads shape and
 * clip from the coordinator when it already has a layer. Otherwise it runs the block against a
 * process-wide shared Layer, which is reset before each use.
 */
package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerModifier extends zm0 implements LayoutNodeModifier, SemanticsModifierNode {
    /**
     * Receives the shared Layer in onEvent, where its shape and clip fields are read back after
     * the call; it is mutable, so a new block takes effect on the next onEvent.
     */
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 block) {
        this.block = block;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        // The layout uses the child's own width and height, so this modifier never changes the
        // measured size.
        PlaceBlock placement = new PlaceBlock(5, placeable, this);
        return scope.layout(width, height, Collections.emptyMap(), placement);
    }

    @Override
    public final boolean requiresLayer() {
        return false;
    }

    @Override
    public final void onEvent(PropertyReceiver receiver) {
        NodeCoordinator coordinator = NodeUtils.requireCoordinator(this, 2);
        Shape shape;
        boolean clip;
        if (!coordinator.hasLayer) {
            // No layer yet: evaluate the block on the shared scope
            Layer sharedScope = SharedUi.sharedLayerScope;
            // The shared Layer is created once and afterwards reset, so values left by an earlier
            // block call, possibly from another node, do not carry over.
            if (sharedScope == null) {
                SharedUi.sharedLayerScope = new Layer();
            } else {
                sharedScope.reset();
            }
            Layer layer = SharedUi.sharedLayerScope;
            layer.density = coordinator.layoutNode.density;
            layer.size = ComposerOps.toSize(coordinator.size);
            Snapshot previous = ComposerOps.currentSnapshot();
            Function1 observer;
            if (previous != null) {
                observer = previous.e();
            } else {
                observer = null;
            }
            Snapshot current = ComposerOps.makeCurrentNonObservable(previous);
            // The finally block restores the previous snapshot and its observer even if the block
            // throws.
            try {
                block.invoke(layer);
            } finally {
                ComposerOps.restoreSnapshot(previous, current, observer);
            }
            shape = layer.shape;
            clip = layer.clip;
        } else {
            shape = coordinator.layerShape;
            clip = coordinator.layerClip;
        }
        // When clip is false, nothing is written to the receiver, whatever the shape is.
        if (!clip) {
            return;
        }
        LayerProperties.applyShape(receiver, shape);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}

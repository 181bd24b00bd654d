// Stands in for BlockGraphicsLayerModifier's compiled placement lambda: places the child at (0, 0) with the owner's block as layer.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceBlock implements Function1 {
    private final Placeable placeable;
    private final BlockGraphicsLayerModifier owner;

    public PlaceBlock(int kind, Placeable placeable, BlockGraphicsLayerModifier owner) {
        this.placeable = placeable;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object placementScope) {
        placeable.placeWithLayer(0, 0, owner.block);
        return Unit.INSTANCE;
    }
}

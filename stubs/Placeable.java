// Stands in for androidx.compose.ui.layout.Placeable: its measured size and where it was placed, with which layer block.
package unnamed;

import kotlin.jvm.functions.Function1;

public class Placeable {
    public final int width, height;
    public int x, y;
    public Function1 layerBlock;

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void placeWithLayer(int x, int y, Function1 layerBlock) {
        this.x = x;
        this.y = y;
        this.layerBlock = layerBlock;
    }
}

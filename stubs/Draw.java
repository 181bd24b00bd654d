// Stands in for Compose's draw calls on a draw scope.
package unnamed;

public final class Draw {
    private Draw() {
    }

    public static void drawWithFlags(DrawTarget target, int flags) {
        target.draw(flags);
    }

    public static void draw(DrawTarget target) {
        target.draw(0);
    }
}

// Stands in for the frame-end scheduler of a composed view: Views lay themselves out, so it only keeps its recomposer.
package unnamed;

public final class ou1 {
    public final Recomposer recomposer;

    public ou1(Recomposer recomposer) {
        this.recomposer = recomposer;
    }
}

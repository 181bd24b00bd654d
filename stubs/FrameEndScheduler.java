// Stands in for the frame-end scheduler of a composed view: Views lay themselves out, so it only keeps its recomposer.
package unnamed;

public final class FrameEndScheduler {
    public final Recomposer recomposer;

    public FrameEndScheduler(Recomposer recomposer) {
        this.recomposer = recomposer;
    }
}

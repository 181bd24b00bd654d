/*
 * Holds a qv content value as a pc0.
 */
package unnamed;

public final class ContentWrapper implements pc0 {
    public ContentWrapper(qv content) {
        this.inner = content;
    }

    public final qv inner;
}

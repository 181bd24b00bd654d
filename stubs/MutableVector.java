// Stands in for androidx.compose.runtime.collection.MutableVector: content g, size i.
package unnamed;

public final class MutableVector {
    public Object[] g = new Object[16];
    public int i;
}

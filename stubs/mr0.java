// Stands in for androidx.collection's emptyObjectIntMap().
package unnamed;

public final class mr0 {
    public static final MutableObjectIntMap a = new MutableObjectIntMap();
}

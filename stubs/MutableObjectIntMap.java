// Stands in for androidx.collection.MutableObjectIntMap's storage: metadata words a (byte j of word w is slot 8w+j, full below 0x80), keys b, values c_2, size e.
package unnamed;

public class MutableObjectIntMap {
    /** A new one is the empty map of capacity 0. */
    public long[] a = {0x80808080808080FFL, -1L};
    public Object[] b = {};
    public int[] c_2 = {};
    public int e;
}

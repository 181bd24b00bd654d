// Stands in for androidx.collection.MutableObjectIntMap's storage: metadata words a (byte j of word w is slot 8w+j,
// below 0x80 when full), keys b, values c_2, size e. A new one is the empty map of capacity 0.
package unnamed;

public class mo0 {
    public long[] a = {0x80808080808080FFL, -1L};
    public Object[] b = {};
    public int[] c_2 = {};
    public int e;
}

// Stands in for androidx.collection ScatterMap/ScatterSet storage: metadata words, keys (or elements), values.
package unnamed;

import java.util.Arrays;

public class yo0 {
    public long[] a;
    public Object[] b;
    public Object[] c_2;

    /** Empty table of 2^n - 1 slots: every control byte 0x80 (empty), the sentinel byte after the last slot 0xFF. */
    public yo0(int capacity) {
        int cap = capacity > 0 ? -1 >>> Integer.numberOfLeadingZeros(capacity) : 0;
        a = new long[((cap + 15) & ~7) >> 3];
        Arrays.fill(a, 0x8080808080808080L);
        int i = cap >> 3, shift = (cap & 7) << 3;
        a[i] = (a[i] & ~(0xFFL << shift)) | (0xFFL << shift);
        b = new Object[cap];
        c_2 = new Object[cap];
    }
}

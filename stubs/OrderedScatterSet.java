// Stands in for androidx.collection OrderedScatterSet's order links: head index, links (prev bits 0-30, next bits 31-61), elements.
package unnamed;

public class OrderedScatterSet {
    public int head = Integer.MAX_VALUE;
    public long[] links;
    public Object[] elements;
}

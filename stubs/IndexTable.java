// Stands in for a compiled $WhenMappings table (its entries are not read here).
package unnamed;

public final class IndexTable {
    public static final int[] values = new int[0];
}

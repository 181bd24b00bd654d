// Stands in for androidx.collection MutableOrderedScatterSet's mutable iterator (the index it last gave).
package unnamed;

public class Collector {
    public int position = -1;
}

// Stands in for androidx.collection MutableOrderedScatterSet.MutableSetWrapper (the iterated view).
package unnamed;

public class OrderedSetWrapper {
    public final OrderedScatterSet table;

    public OrderedSetWrapper(OrderedScatterSet table) {
        this.table = table;
    }
}

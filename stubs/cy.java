// Stands in for androidx.collection MutableScatterMap.MutableMapWrapper (entries and keys views).
package unnamed;

public class cy {
    public final yo0 h;

    public cy(yo0 h) {
        this.h = h;
    }
}

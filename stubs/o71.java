// Stands in for androidx.collection ScatterSet.SetWrapper (elements view).
package unnamed;

public class o71 {
    public final yo0 g;

    public o71(yo0 g) {
        this.g = g;
    }
}

// Stands in for androidx.collection ScatterMap.MapWrapper's values view.
package unnamed;

public class fg1 {
    public final Object h;

    public fg1(Object h) {
        this.h = h;
    }
}

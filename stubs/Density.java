// Stands in for androidx.compose.ui.unit.Density: getValue() is pixels per dp.
package unnamed;

public interface Density {
    float getValue();
}

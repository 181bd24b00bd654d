// Stands in for androidx.compose.ui.unit.LayoutDirection (no member is called here).
package unnamed;

public interface Direction {
}

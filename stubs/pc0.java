// Stands in for androidx.compose.ui's content holder marker (no member is called here).
package unnamed;

public interface pc0 {
}

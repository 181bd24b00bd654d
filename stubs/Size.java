// Stands in for androidx.compose.ui's layout size type (no member is called here).
package unnamed;

public interface Size {
}

// Stands in for androidx.compose.foundation.gestures.Orientation.
package unnamed;

public enum xt0 {
    Vertical,
    Horizontal
}

// Stands in for androidx.compose.runtime.MovableContentState (no member is called here).
package unnamed;

public class MovableContentState {
}

// Stands in for androidx.compose.runtime.MovableContentStateReference (no member is called here).
package unnamed;

public class MovableContentStateReference {
}

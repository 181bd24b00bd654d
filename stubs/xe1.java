// Stands in for androidx.compose.runtime.State.
package unnamed;

public interface xe1 {
    Object getValue();
}

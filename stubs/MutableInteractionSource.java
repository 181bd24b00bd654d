// Stands in for androidx.compose.foundation.interaction.MutableInteractionSource (compared with equals).
package unnamed;

public interface MutableInteractionSource {
}

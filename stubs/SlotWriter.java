// Stands in for androidx.compose.runtime.SlotWriter (no member is called here).
package unnamed;

public class SlotWriter {
}

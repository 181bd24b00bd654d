// Stands in for androidx.compose.runtime's RememberManager (no member is called here).
package unnamed;

public class RememberManager {
}

// Stands in for androidx.compose.runtime's OperationErrorContext (no member is called here).
package unnamed;

public class OperationErrorContext {
}

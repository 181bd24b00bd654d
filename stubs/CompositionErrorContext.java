// Stands in for androidx.compose.runtime's CompositionErrorContext: the element that marks a composition's coroutines.
package unnamed;

public class CompositionErrorContext implements ContextElement {
    public static final Key KEY = new Key();

    @Override
    public Key getKey() {
        return KEY;
    }
}

// Stands in for a coroutine-context element that carries its own key type (the elements ParseDispatcher case 14 keeps).
package unnamed;

public interface KeyedElement extends ContextElement {
}

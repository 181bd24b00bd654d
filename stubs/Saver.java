// Stands in for Compose's Saver: h saves a value in a SaverScope.
package unnamed;

public interface Saver {
    Object h(SaverScope scope, Object value);
}

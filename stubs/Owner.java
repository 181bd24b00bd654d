// Stands in for the owner handle SessionState holds (no member is called here).
package unnamed;

public interface Owner {
}

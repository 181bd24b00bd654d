// Stands in for the kind tag of a ResultPair; no member of it is used.
package unnamed;

public interface Kind {
}

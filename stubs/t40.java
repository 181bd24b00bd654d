// Stands in for kotlin's Function1 as the obfuscated library code calls it (invoke named k).
package unnamed;

public interface t40 {
    Object k(Object o);
}

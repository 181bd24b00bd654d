/*
 * Immutable pairing of a Kind with a value that may be null.
 */
package unnamed;

public final class ResultPair {
    public final Kind type;
    public final Object value;

    public ResultPair(Kind type, Object value) {
        this.type = type;
        this.value = value;
    }
}

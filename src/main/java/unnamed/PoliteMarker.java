/*
 * Stateless marker: every PoliteMarker equals any other, hashes to 0 and prints as "Polite".
 */
package unnamed;

public final class PoliteMarker {

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PoliteMarker)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "Polite";
    }
}

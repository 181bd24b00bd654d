// Stands in for the alignment lambda that Arrangement.spacedBy keeps (kind 1: start).
package unnamed;

public final class AlignmentFunction {
    public final int kind;

    public AlignmentFunction(int kind) {
        this.kind = kind;
    }
}

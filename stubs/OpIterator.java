// Stands in for androidx.compose.runtime.changelist.Operations.OpIterator: e(i) is the operation's object argument i.
package unnamed;

public final class OpIterator {
    private final Object[] args;

    public OpIterator(Object... args) {
        this.args = args;
    }

    public Object e(int i) {
        return args[i];
    }
}

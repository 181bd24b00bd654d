// Stands in for ui-text's Saver restore lambdas (kind = which): a saved value is restored as it is.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class z61 implements Function1 {
    public z61(int kind) {
    }

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}

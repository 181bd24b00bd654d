// Stands in for ui-text's Saver save lambdas (kind = which): these values are saved as they are.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class yi implements Function2 {
    public yi(int kind) {
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}

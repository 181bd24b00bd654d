// Stands in for kotlinx.coroutines internal helpers (DebugStrings, the CoroutineContext element defaults, EmptyCoroutineContext, CombinedContext).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CoreUtils {
    public static String hexAddress(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    /** EmptyCoroutineContext. */
    public static final Context4 EMPTY = new Context4() {
        public Context4 plus(Context4 other) {
            return other;
        }

        public ContextElement get(Key key) {
            return null;
        }

        public Object fold(Function2 operation, Object initial) {
            return initial;
        }

        public Context4 minusKey(Key key) {
            return this;
        }
    };

    /** CoroutineContext.plus: other's elements replace the ones of context with the same key. */
    public static Context4 plusContext(Context4 context, Context4 other) {
        // Unlike Kotlin's CoroutineContext.plus, which moves a ContinuationInterceptor to the end
        // of the result, this stub keeps the elements in fold order.
        return (Context4) other.fold((acc, element) -> {
            Context4 rest = ((Context4) acc).minusKey(((ContextElement) element).getKey());
            return rest == EMPTY ? element : new Combined(rest, (ContextElement) element);
        }, context);
    }

    public static ContextElement getElement(ContextElement element, Key key) {
        return element.getKey() == key ? element : null;
    }

    public static Context4 minusKey(ContextElement element, Key key) {
        return element.getKey() == key ? EMPTY : element;
    }

    /** CombinedContext: the elements of left, then element. */
    static final class Combined implements Context4 {
        final Context4 left;
        final ContextElement element;

        Combined(Context4 left, ContextElement element) {
            this.left = left;
            this.element = element;
        }

        public Context4 plus(Context4 other) {
            return plusContext(this, other);
        }

        public ContextElement get(Key key) {
            ContextElement found = element.get(key);
            return found != null ? found : left.get(key);
        }

        public Object fold(Function2 operation, Object initial) {
            return operation.invoke(left.fold(operation, initial), element);
        }

        public Context4 minusKey(Key key) {
            if (element.get(key) != null) {
                return left;
            }
            Context4 rest = left.minusKey(key);
            return rest == left ? this : rest == EMPTY ? element : new Combined(rest, element);
        }
    }
}

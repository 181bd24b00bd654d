// Stands in for Compose helpers called by this name (Modifier materialize, clip, CoroutineScope(context), launch).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Composer.materialize: this stand-in has no composed modifiers, so the chain is already final. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier.then((view, params) -> {
            view.setOutlineProvider(shape);
            view.setClipToOutline(true);
        });
    }

    /** CoroutineScope(context) on kotlinx's default dispatcher with a Job of its own; a failure goes to the handler in context. */
    public static Scope2 createScope(Context4 context) {
        return new Scope2(context, CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(JobKt.Job(null))
            .plus(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((kotlinContext, t) -> {
                try {
                    CoroutineExceptionHandler handler = (CoroutineExceptionHandler) context.get(SharedConstants.EXCEPTION_HANDLER_KEY);
                    if (handler == null) {
                        throw t;
                    }
                    handler.handleException(context, t);
                } catch (Throwable e) {
                    ComposeUtils.<RuntimeException>rethrow(e);
                }
                return Unit.INSTANCE;
            }))));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /** launch with the default context and start (defaults 3): block(scope, continuation) runs as a coroutine of scope. */
    public static Job launch(Scope2 scope, Context4 context, Function2 block, int defaults) {
        return BuildersKt.launch(scope.k, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}

/*
 * Runs a coroutine block tied to a remember lifecycle and also acts as its scope's exception
 * handler. The scope is built from the given context plus this holder. restart cancels any running
 * job and launches a new one, while cancelJob and onStop both cancel the current job and clear the
 * reference. At most one job reference is held at a time.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class LaunchedJobHolder implements RememberListener, CoroutineExceptionHandler {
    public final Context4 context;
    public final Function2 block;
    public final Scope2 scope;
    /**
     * Null until restart runs, and null again after cancelJob or onStop.
     */
    public Job job;

    public LaunchedJobHolder(Context4 context, Function2 block) {
        this.context = context;
        this.block = block;
        // Adding this to the context puts the holder into the scope under its
        // EXCEPTION_HANDLER_KEY.
        this.scope = ComposeUtils.createScope(context.plus(this));
    }

    @Override
    public final void restart() {
        Job previousJob = this.job;
        if (previousJob != null) {
            // initCause(null) fixes the cause as null, so it can no longer be set on this
            // exception.
            CancellationException exception = new CancellationException("Old job was still running!");
            exception.initCause(null);
            previousJob.cancel(exception);
        }
        // The new job is launched in this holder's scope and replaces the reference to the
        // previous one.
        this.job = ComposeUtils.launch(this.scope, null, this.block, 3);
    }

    @Override
    public final void cancelJob() {
        Job running = this.job;
        if (running != null) {
            // Cancels with a Handle(1) cause instead of a message; the reference is cleared even
            // when no job was running.
            running.cancel(new Handle(1));
        }
        this.job = null;
    }

    @Override
    public final void onStop() {
        Job running = this.job;
        if (running != null) {
            running.cancel(new Handle(1));
        }
        this.job = null;
    }

    @Override
    public final Key getKey() {
        return SharedConstants.EXCEPTION_HANDLER_KEY;
    }

    @Override
    public final Context4 plus(Context4 other) {
        // plus, get and minusKey delegate to CoreUtils with this holder as a single-element
        // context.
        return CoreUtils.plusContext(this, other);
    }

    @Override
    public final ContextElement get(Key key) {
        return CoreUtils.getElement(this, key);
    }

    @Override
    public final void handleException(Context4 coroutineContext, Throwable throwable) throws Throwable {
        // When the failing context carries a CompositionErrorContext, a Disposer tied to it and this holder is
        // attached to the throwable before it is passed on.
        CompositionErrorContext handler = (CompositionErrorContext) coroutineContext.get(CompositionErrorContext.KEY);
        if (handler != null) {
            CommonUtils.attachHandler(throwable, new Disposer(4, handler, this));
        }
        // Delegate to the parent context's handler, or rethrow when there is none
        CoroutineExceptionHandler parentHandler = (CoroutineExceptionHandler) this.context.get(SharedConstants.EXCEPTION_HANDLER_KEY);
        if (parentHandler == null) {
            throw throwable;
        }
        parentHandler.handleException(coroutineContext, throwable);
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        // fold applies the operation exactly once, with this holder as the only element.
        return operation.invoke(initial, this);
    }

    @Override
    public final Context4 minusKey(Key key) {
        return CoreUtils.minusKey(this, key);
    }
}

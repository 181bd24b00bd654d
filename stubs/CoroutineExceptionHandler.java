// Stands in for kotlinx.coroutines.CoroutineExceptionHandler as a Context4 element (key SharedConstants.EXCEPTION_HANDLER_KEY).
package unnamed;

public interface CoroutineExceptionHandler extends ContextElement {
    void handleException(Context4 context, Throwable exception) throws Throwable;
}

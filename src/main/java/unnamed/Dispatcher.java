package unnamed;

public abstract class Dispatcher {
    public static final NoOpHandler NO_OP_HANDLER = new NoOpHandler();

    public abstract void dispatch(Response2 runnable);

    public void handle(Request request, Context3 code) {
        // Only rejects a null code; request is ignored.
        code.getClass();
    }
}

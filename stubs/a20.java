// Stands in for kotlin.ResultKt.throwOnFailure as the compiled state machines call it.
package unnamed;

public final class a20 {
    public static void O(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

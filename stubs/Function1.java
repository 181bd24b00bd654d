// Stands in for kotlin.jvm.functions.Function1 as the compiled code names it.
package unnamed;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}

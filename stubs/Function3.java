// Stands in for kotlin.jvm.functions.Function3 as the compiled lambdas name it.
package unnamed;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}

// Stands in for kotlin.jvm.functions.Function2 as the compiled suspend lambdas name it.
package unnamed;

public interface x40 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

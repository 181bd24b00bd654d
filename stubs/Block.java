// Stands in for kotlin.jvm.functions.Function2 as the compiled lambdas name it.
package unnamed;

public interface Block extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

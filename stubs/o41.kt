// Stands in for kotlin.coroutines.jvm.internal.RestrictedSuspendLambda with the compiled names h (invoke), p (create), r (invokeSuspend).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

abstract class o41(completion: Continuation<Any?>?) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    abstract fun h(o: Any?, o1: Any?): Any?
    abstract fun p(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>
    abstract fun r(result: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = h(p1, p2)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> =
        p(completion as Continuation<Any?>, value) as Continuation<kotlin.Unit>

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? =
        r(result.exceptionOrNull()?.let { kotlin.createFailure(it) } ?: result.getOrNull())
}

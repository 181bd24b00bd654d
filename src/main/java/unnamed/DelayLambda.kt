/*
 * Builds and runs a one-argument suspend lambda. h turns its numeric argument into a Long, p makes
 * a new DelayLambda holding that Long, and r drives a two-state machine on that new instance.
 * State 0 is the first run and state 1 is a resumption; r returns Unit when it finishes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Suspend lambda that waits for the delay it receives as its argument. */
class DelayLambda(arity: Int, completion: Continuation<Any?>?) : rg1(arity, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var state = 0

    @JvmField
    var delayTime = 0L

    override fun h(o: Any?, o1: Any?): Any? {
        val longValue = (o as Number).toLong()
        return (p(o1 as Continuation<Any?>, longValue) as DelayLambda).r(Unit)
    }

    override fun p(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val lambda = DelayLambda(2, completion)
        lambda.delayTime = (value as Number).toLong()
        return lambda
    }

    override fun r(result: Any?): Any? {
        val delayTime = this.delayTime
        val state = this.state
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            a20.O(result)
        } else {
            a20.O(result)
            this.delayTime = delayTime
            // State is set to 1 before oq.k may suspend, so the later resume takes the state-1
            // branch and ends with Unit.
            this.state = 1
            val delayed = oq.k(delayTime, this)
            val coroutineSuspended = COROUTINE_SUSPENDED
            if (delayed === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }
}

// Stands in for kotlin.sequences.SequenceScope, with b = yield as the compiled lambdas call it.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias xa1 = SequenceScope<Any?>

fun xa1.b(v: Any?, c: Continuation<Any?>): Any? {
    val s: suspend SequenceScope<Any?>.() -> kotlin.Unit = { yield(v) }
    return s.startCoroutineUninterceptedOrReturn(this, c as Continuation<kotlin.Unit>)
}

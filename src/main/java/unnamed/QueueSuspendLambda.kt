/*
 * Collects the wrapped flow as a suspend function: kind 0 forwards each item into the SendChannel
 * given as argument, and any other kind collects straight into the argument as a FlowCollector.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueueSuspendLambda(
    private val service: Flow<Any?>,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> service.collect(FlowCollector { (value as SendChannel<Any?>).send(it) })
            else -> service.collect(value as FlowCollector<Any?>)
        }
    }
}

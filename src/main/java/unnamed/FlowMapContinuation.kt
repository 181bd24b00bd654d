/*
 * Adapts a suspending delegate in one of three ways chosen by kind: kind 0 sets the flag on the
 * map the delegate returns, kind 1 passes a copy of the argument map and returns that copy, and
 * any other kind returns Unit.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

public class FlowMapContinuation(
    private val delegate: suspend (Any?) -> Any?,
    private val kind: Int,
) {
    public suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val prefs = delegate(arg) as PreferenceMap
                (prefs.state.flag as AtomicBoolean).set(true)
                return prefs
            }
            1 -> {
                val map = (arg as PreferenceMap).asMap()
                // LinkedHashMap keeps the source map's iteration order.
                val copy = LinkedHashMap(map)
                val result = PreferenceMap(copy, false)
                delegate(result)
                return result
            }
            else -> {
                delegate(arg)
                return Unit
            }
        }
    }
}

package unnamed

import kotlinx.coroutines.channels.SendChannel

public class IndexedEmitter(
    private val origin: OrderedSetWrapper,
    private val sink: Collector,
) {
    public suspend fun emit(consumer: SendChannel<Any?>) {
        val snapshot = origin
        val frame = snapshot.table
        var index = frame.head
        val links = frame.links
        // Walk the linked entries from the head; bits 31..61 of each link hold the next index
        while (index != Int.MAX_VALUE) {
            // Int.MAX_VALUE in this field ends the walk.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            // Position is set before each send, so the collector sees the index of the element
            // being delivered.
            sink.position = index
            val element = snapshot.table.elements[index]
            consumer.send(element)
            index = next
        }
    }
}

package unnamed

class QueueSuspendLambda(
    private val service: Collector,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Kind 0 adapts a Source; every other kind expects a FlowCollector2.
        when (kind) {
            0 -> service.collect(SourceAdapter(value as Source))
            else -> service.collect(value as FlowCollector2)
        }
    }
}

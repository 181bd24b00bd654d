/*
 * Unit tests that build coroutine, map-iteration and okio or OkHttp body code directly and set
 * internal fields, so each test states its own preconditions instead of passing through public
 * entry points. Suspend lambdas are cast to Kotlin function types and run from runBlocking or a
 * Sequence. The HTTP body tests read from an in-memory Buffer instead of a connection. The segment
 * pool is shared between calls, so its test takes segments out first to start from a known bucket.
 */
package unnamed

import java.net.ProtocolException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Buffer
import okio.Timeout
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

@Suppress("UNCHECKED_CAST")
class CoroutineIoTest {
    /**
     * Slot i sits in byte i mod 8 of long i / 8, so slot 14 is the byte at shift 48 of the second
     * long; the mask clears that byte before the new one is or-ed in, and the slot also gets key
     * k<i> and value v<i>.
     */
    private fun table(capacity: Int, vararg full: Int) = yo0(capacity).apply {
        for (i in full) {
            val shift = (i and 7) * 8
            a[i shr 3] = a[i shr 3] and (0xFFL shl shift).inv() or (0x11L shl shift)
            b[i] = "k$i"
            c_2[i] = "v$i"
        }
    }

    /**
     * The kind picks what is yielded: in these tests 0 gives entries, 1 and 2 keys, and 3 values.
     */
    private fun slots(target: Any, kind: Int) =
        Sequence { iterator(SlotIteratorLambda(target, null, kind) as suspend SequenceScope<Any?>.() -> Unit) }

    @Test
    fun slotSequencesYieldOnlyFullSlotsInSlotOrder() {
        // Slots are listed out of order on purpose, because iteration must follow slot index.
        val m = table(15, 14, 0, 9, 3, 7)
        val keys = listOf("k0", "k3", "k7", "k9", "k14")
        assertEquals(keys.map { it to "v" + it.drop(1) }, slots(cy(m), 0).map { (it as Map.Entry<*, *>).toPair() }.toList())
        assertEquals(keys, slots(cy(m), 1).toList())
        assertEquals(keys, slots(o71(m), 2).toList())
        assertEquals(keys.map { "v" + it.drop(1) }, slots(fg1(m), 3).toList())
        // take(2) checks that the sequence can stop early, and the capacity 0 case that an empty
        // table yields nothing.
        assertEquals(listOf("k0", "k3"), slots(cy(m), 1).take(2).toList())
        assertEquals(listOf("k6"), slots(cy(table(7, 6)), 1).toList())
        assertEquals(emptyList<Any?>(), slots(cy(yo0(0)), 1).toList())
    }

    @Test
    fun delayerSuspendsForItsArgumentAndIsCancellable() = runBlocking {
        // The cast lets the frame be called like a suspend function taking milliseconds; a 30 ms
        // timeout against 5000 shows it suspends cancellably instead of blocking.
        val delayer = DelayLambda(2, null) as suspend (Long) -> Unit
        val start = System.nanoTime()
        delayer(60)
        assertTrue(System.nanoTime() - start >= 60_000_000)
        assertNull(withTimeoutOrNull(30) { delayer(5000) })
    }

    @Test
    fun resumeBeforeInvokeFails() {
        // A frame whose state field is forced to 2 before any invoke must throw instead of running
        // on.
        assertThrows(IllegalStateException::class.java) { SlotIteratorLambda(cy(yo0(7)), null, 0).apply { state = 2 }.r(Unit) }
        assertThrows(IllegalStateException::class.java) { DelayLambda(2, null).apply { state = 2 }.r(Unit) }
    }

    @Test
    fun emitterAndFlowGlueDeliverInOrder() = runBlocking {
        val set = OrderedScatterSet().apply {
            head = 2
            elements = arrayOf("a", "b", "c")
            // The head and link words make traversal visit element 2, then 0, then 1, which is the
            // order emit sends into the unlimited channel.
            links = longArrayOf(1L shl 31, 0x7fffffffL shl 31, 0L)
        }
        val iterator = Collector()
        val channel = Channel<Any?>(Channel.UNLIMITED)
        IndexedEmitter(OrderedSetWrapper(set), iterator).emit(channel)
        channel.close()
        assertEquals(listOf("c", "a", "b"), channel.toList())
        assertEquals(1, iterator.position)

        // With 0 the flow's items go to a producer scope, and with 1 to a collector, in order in
        // both cases.
        assertEquals(listOf(1, 2, 3), produce<Any?> { QueueSuspendLambda(flowOf(1, 2, 3), 0).invoke(this) }.toList())
        val collected = mutableListOf<Any?>()
        QueueSuspendLambda(flowOf(4, 5), 1).invoke(FlowCollector<Any?> { collected += it })
        assertEquals(listOf(4, 5), collected)
    }

    @Test
    fun continuationFramesReenterTheirOwnerAfterResuming() = runBlocking {
        val answer: suspend () -> Any? = { delay(10); 42 }
        // The block's single result becomes the only item even though it suspends first.
        assertEquals(listOf(42), CollectBlock(answer as (Continuation<Any?>) -> Any?).toList())

        var runs = 0
        val flaky: suspend () -> Any? = { runs++; delay(5); check(runs >= 3) { "boom" }; "ok" }
        // With three attempts the flaky block succeeds on its third run; with two, the last
        // failure is thrown back.
        assertEquals("ok", RetryTask(3).retry(flaky))
        runs = 0
        val e = runCatching { RetryTask(2).retry(flaky) }.exceptionOrNull()
        assertEquals("boom", e?.message)
    }

    /**
     * A body whose reads come from an okio Buffer holding the text, with no timeout.
     */
    private fun body(text: String) = object : ge1 {
        val data = Buffer().writeUtf8(text)
        override fun d(byteCount: Long, sink: Buffer) = data.read(sink, byteCount)
        override fun a() = Timeout.NONE
        override fun close() {}
    }

    /**
     * Each test builds its own exchange so the done counters and the failure start fresh.
     */
    private fun exchange() = qy(l21(OkHttpClient(), Request.Builder().url("http://localhost/").build()), sy { false })

    @Test
    fun fixedLengthBodyCountsItsBytesAndCompletesOnce() {
        val ex = exchange()
        // The announced 11 bytes match the body, so after 4 bytes the buffered read returns the
        // remaining 7, and close marks the response done once.
        val source = FixedLengthSource(ex, body("hello world"), 11, false)
        assertEquals(4, source.read(Buffer(), 4))
        assertEquals("o world", source.buffer().readUtf8())
        source.close()
        assertEquals(1, ex.responseDone)
        assertThrows(IllegalStateException::class.java) { source.read(Buffer(), 1) }

        val empty = exchange()
        // With a length of 0 and the flag true, completion is recorded on requestDone as soon as
        // the source is built.
        FixedLengthSource(empty, body(""), 0, true)
        assertEquals(1, empty.requestDone)
    }

    @Test
    fun bodyLongerThanAnnouncedFailsThroughTheExchange() {
        val ex = exchange()
        // Reading the whole body meets 11 bytes against an announced 5; the exception is thrown,
        // also stored on the exchange, and the response is counted done once.
        val e = assertThrows(ProtocolException::class.java) { FixedLengthSource(ex, body("hello world"), 5, false).buffer().readUtf8() }
        assertEquals("expected 5 bytes but received 11", e.message)
        assertSame(e, ex.failure)
        assertEquals(1, ex.responseDone)
    }

    @Test
    fun segmentPoolRecyclesAtMostEightPerBucket() {
        // Taking eight segments first leaves the bucket empty, so the segment recycled next is the
        // one taken back, and a take from an empty bucket makes a new 8192-byte segment.
        repeat(8) { SegmentPool.b() }
        val s = z81()
        SegmentPool.a(s)
        assertSame(s, SegmentPool.b())
        assertEquals(8192, SegmentPool.b().a.size)

        // Once the bucket holds eight segments, further recycled ones are not kept, so ten takes
        // return exactly eight of the ten recycled segments.
        val recycled = List(10) { z81() }
        recycled.forEach { SegmentPool.a(it) }
        SegmentPool.a(z81(ByteArray(8192), 0, 0, true))
        val taken = List(10) { SegmentPool.b() }
        assertEquals(8, taken.count { t -> recycled.any { it === t } })
        assertThrows(IllegalArgumentException::class.java) { SegmentPool.a(z81().apply { f = z81() }) }
    }

    @Test
    fun cancelHandlersNameTheirTargetAndRandomStaysInRange() {
        // Kind 0 wraps a lambda and its text shows the handler's identity hash in hex, while kind
        // 1 shows the DisposableHandle it wraps; fifty draws of nextInt(10) must all stay within 0
        // to 9.
        val handler = CancellableHandler(0, { _: Throwable? -> })
        assertTrue(handler.toString().matches(Regex("CancelHandler\\.UserSupplied\\[.*@" + Integer.toHexString(System.identityHashCode(handler)) + "]")))
        val dispose = DisposableHandle { }
        assertEquals("DisposeOnCancel[$dispose]", CancellableHandler(1, dispose).toString())
        assertTrue(List(50) { ThreadLocalRandomProvider().nextInt(10) }.all { it in 0..9 })
    }
}

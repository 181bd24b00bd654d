/*
 * Runs QueueClient.joinWithRetry against a MockWebServer whose URL goes into the
 * filarapida.queueApi system property for each test. The responses passed to join are served in
 * order to the join and any follow-up request, so each case fixes exactly what the client sees.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** QueueClient's answers when the join's response is lost or refused. */
class QueueClientTest {
    private val server = MockWebServer()
    private val request = JoinRequest("abc", "Diego", "ABC1D23", "dev1")

    @Before
    fun start() {
        server.start()
        System.setProperty("filarapida.queueApi", server.url("/").toString())
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("filarapida.queueApi")
    }

    /**
     * Responses a join leaves unused stay queued and would be served to the next join in the same
     * test.
     */
    private fun join(vararg answers: MockResponse): JoinResult {
        answers.forEach { server.enqueue(it) }
        return runBlocking { QueueClient().joinWithRetry(request) }
    }

    private fun json(body: String) = MockResponse().setBody(body)
    /**
     * The server reads the request and then drops the connection, so the client gets no answer.
     */
    private val lost get() = MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)

    @Test
    fun aLostAnswerIsCheckedInTheQueueBeforeAnySecondJoin() {
        val recovered = join(lost, json("""{"open":true,"label":"Fila","queue":[{"name":"A","plate":"XYZ9876","pos":1},{"name":"Diego","plate":"ABC1D23","pos":2}]}"""))
        assertTrue(recovered is SuccessResult && recovered.position == 2 && recovered.recovered)
        // One POST then one GET are expected: after a lost answer the client reads the queue
        // instead of joining again. requestCount counts from the server's start, so this check
        // must precede later joins.
        assertEquals(listOf("POST", "GET"), (1..server.requestCount).map { server.takeRequest().method })

        val closed = join(lost, json("""{"open":false,"label":"Fila","queue":[],"error":"Encerrada"}"""))
        assertEquals("Encerrada", (closed as ClosedResult).message)

        val pending = join(lost, lost)
        assertTrue(pending is ErrorResult && pending.recoverable)

        val errorPage = MockResponse().setResponseCode(502).setBody("<html>Bad Gateway</html>")
        val unreadable = join(errorPage, errorPage)
        assertTrue(unreadable is ErrorResult && unreadable.recoverable)
    }

    @Test
    fun refusalsAreReadByTheirText() {
        assertEquals("Fila fechada", (join(json("""{"error":"Fila fechada"}""")) as ClosedResult).message)
        assertEquals("Placa inválida", (join(json("""{"error":"Placa inválida"}""")) as UnknownResult).message)
        // A duplicate refusal leads to a queue read, where the plate is expected to match in
        // lowercase and a position key to be accepted as well as pos.
        val duplicate = join(json("""{"error":"Já está na fila"}"""), json("""{"open":true,"queue":[{"plate":"abc1d23","position":5}]}"""))
        assertEquals(5, (duplicate as SuccessResult).position)
        assertEquals(3, (join(json("""{"position":3}""")) as SuccessResult).position)
    }
}

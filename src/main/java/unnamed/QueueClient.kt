/*
 * Sends join requests to a queue HTTP API and turns the JSON replies into join results.
 * joinWithRetry posts once, and if the answer is lost to an IOException it reads the queue through
 * fetchQueueState to see whether the join landed. It retries the post after 250 ms only when that
 * read succeeded without a verdict, and it checks the queue once more before returning a pending
 * result. resolveJoinResponse sorts a delivered reply into success, closed, failure or pending,
 * and falls back to the same queue read when the reply reports a duplicate or lacks a position.
 */
package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.text.Normalizer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ConnectionPool
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class QueueClient {
    /**
     * The pool keeps at most 2 idle connections for 10 minutes, and callTimeout caps a whole call
     * at 5 seconds, so a slow server surfaces as an IOException that joinWithRetry treats as a
     * lost answer.
     */
    @JvmField
    val client =
        OkHttpClient.Builder()
            .connectionPool(ConnectionPool(2, 10L, TimeUnit.MINUTES))
            .pingInterval(60L, TimeUnit.SECONDS)
            .connectTimeout(3L, TimeUnit.SECONDS)
            .readTimeout(5L, TimeUnit.SECONDS)
            .writeTimeout(5L, TimeUnit.SECONDS)
            .callTimeout(5L, TimeUnit.SECONDS)
            .build()

    /**
     * Suspends for the given milliseconds; joinWithRetry waits through it before its second post.
     */
    private val delayer: suspend (Long) -> Unit = { delay(it) }

    /**
     * The URL comes from the system property filarapida.queueApi when it is set, and toHttpUrl
     * throws IllegalArgumentException at construction if the value is malformed.
     */
    @JvmField
    val baseUrl =
        System.getProperty("filarapida.queueApi", "https://queue-api.example").toHttpUrl()

    /**
     * Any delivered reply returns from inside the try; only an IOException falls through, and it
     * is kept in error for the final message.
     */
    suspend fun joinWithRetry(j: JoinRequest): JoinResult {
        val error =
            try {
                return resolveJoinResponse(postJoin(j), j)
            } catch (e: IOException) {
                e
            }

        // The answer to the first attempt was lost: check the queue before trying again.
        val outcome = fetchQueueState(j)
        // A non-null result means the plate was listed or the queue is closed, so no second post
        // is sent.
        outcome.result?.let { return it }
        // The queue could not be read, so the fate of the first post is unknown and the result is
        // returned as pending without posting again.
        if (!outcome.confirmed) {
            return PendingResult(
                "Resposta perdida e confirmação indisponível. A tentativa ficou pendente.",
                true,
            )
        }

        // Reaching here means the queue was read and neither listed the plate nor reported it
        // closed, so exactly one retry is made.
        delayer(250L)
        try {
            return resolveJoinResponse(postJoin(j), j)
        } catch (retryError: IOException) {
            // The message below describes the first failure, not this one.
        }

        // Both posts failed, but a last queue read may still find the plate from either attempt;
        // the pending flag is true only when this read also failed.
        val finalOutcome = fetchQueueState(j)
        return finalOutcome.result
            ?: PendingResult(
                if (error is InterruptedIOException) {
                    "Tempo de conexão com a fila esgotado."
                } else {
                    error.message ?: "Falha de conexão com a fila."
                },
                !finalOutcome.confirmed,
            )
    }

    suspend fun fetchQueue(token: String?): QueueResponse {
        val url =
            baseUrl
                .newBuilder()
                .addPathSegments("api/queue")
                .addQueryParameter("token", token)
                .build()
        val request = Request.Builder().url(url).get().build()
        val json = executeJson(request)
        return QueueResponse(
            if (json.has("open") && !json.isNull("open")) json.optBoolean("open") else null,
            json.optString("label"),
            json.optJSONArray("queue").toQueueEntries(),
            json.errorMessage(),
        )
    }

    private suspend fun postJoin(je: JoinRequest): JSONObject {
        val body =
            JSONObject()
                .put("token", je.token)
                .put("name", je.name)
                .put("plate", je.plate)
                .put("deviceId", je.deviceId)
                .toString()
                .toRequestBody(JSON_MEDIA_TYPE)
        val url =
            baseUrl
                .newBuilder()
                .addPathSegments("api/join")
                .build()
        val request = Request.Builder().url(url).post(body).build()
        return executeJson(request)
    }

    // Runs the call off the main thread and reads the body as a JSON object.
    private suspend fun executeJson(request: Request): JSONObject =
        withContext(Dispatchers.IO) {
            // use closes the response even when parsing throws. The status code is not checked, so
            // an error field in a non-2xx body still reaches resolveJoinResponse.
            client.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                // An empty body reads as an empty object. A non-JSON body, such as a proxy's error
                // page, counts as a lost answer.
                try {
                    if (text.isBlank()) JSONObject() else JSONObject(text)
                } catch (e: JSONException) {
                    throw IOException("Resposta inválida da fila.", e)
                }
            }
        }

    /**
     * Any IOException from fetchQueue, including a non-JSON body, gives false and no result; a
     * successful read gives true plus whatever mapJoinOutcome found.
     */
    private suspend fun fetchQueueState(j: JoinRequest): JoinOutcome =
        try {
            val response = fetchQueue(j.token)
            JoinOutcome(true, mapJoinOutcome(response, j.plate))
        } catch (e: IOException) {
            JoinOutcome(false, null)
        }

    /**
     * Null means the queue was read but gave no verdict: the plate is not listed and the queue is
     * not explicitly closed.
     */
    private fun mapJoinOutcome(
        y: QueueResponse,
        plate: String,
    ): JoinResult? {
        // A listed plate is checked before the closed flag, so it yields SuccessResult even when
        // the queue is now closed.
        val position = RegistrationValidator.findIdByPlate(plate, y.entries)
        if (position != null) {
            return SuccessResult(position, true, y.entries)
        }
        if (y.open == false) {
            return ClosedResult(y.message ?: "A fila está encerrada.")
        }
        return null
    }

    private suspend fun resolveJoinResponse(
        json: JSONObject,
        je: JoinRequest,
    ): JoinResult {
        val answer = json.errorMessage()

        if (answer != null) {
            // Accents are stripped and the text lowercased so the keyword checks ignore
            // diacritics; for example "Já está" becomes "ja esta", which matches "ja est".
            val normalized =
                Normalizer
                    .normalize(answer, Normalizer.Form.NFD)
                    .replace("\\p{M}+".toRegex(), "")
                    .lowercase()
            // When the queue read succeeds but finds nothing, control falls through to the closed
            // or failure check below.
            if (normalized.contains(Regex("duplic|ja est|already"))) {
                val outcome = fetchQueueState(je)
                outcome.result?.let { return it }
                if (!outcome.confirmed) {
                    return PendingResult(
                        "O servidor indicou duplicidade, mas a posição ainda não pôde ser confirmada.",
                        true,
                    )
                }
            }
            // For example "Fila encerrada" gives a ClosedResult that keeps the server's original
            // text.
            return if (normalized.contains(Regex("encerr|fechad"))) {
                ClosedResult(answer)
            } else {
                FailureResult(answer)
            }
        }

        val readQueue =
            json
                .optJSONArray("queue")
                .toQueueEntries()
        // A positive position field wins; a missing, zero or negative value falls back to looking
        // up the plate in the returned queue.
        val parsedPos =
            json.optInt("position", 0).takeIf { it > 0 }
                ?: RegistrationValidator.findIdByPlate(je.plate, readQueue)
        if (parsedPos != null) {
            return SuccessResult(parsedPos, false, readQueue)
        }

        // The reply carried no position at all, so the live queue decides the result.
        val outcome = fetchQueueState(je)
        outcome.result?.let { return it }
        if (!outcome.confirmed) {
            return PendingResult(
                "O envio respondeu sem posição e a confirmação ficou pendente.",
                true,
            )
        }
        return FailureResult("O servidor respondeu, mas não confirmou a posição na fila.")
    }

    /**
     * A missing key and a JSON null both count as null through isNull, and a blank string also
     * gives null.
     */
    private fun JSONObject.errorMessage(): String? =
        if (!isNull("error")) {
            optString("error").takeUnless { it.isBlank() }
        } else {
            null
        }

    /**
     * Items that are not objects are skipped, and "pos" is read before "position"; for example
     * {"position":3} gives 3, while a value of 0 or less becomes null.
     */
    private fun JSONArray?.toQueueEntries(): List<QueueEntry> {
        val array = this
        return buildList {
            if (array != null) {
                for (i in 0 until array.length()) {
                    val item = array.optJSONObject(i) ?: continue
                    val position = item.optInt("pos", item.optInt("position", 0))
                    add(
                        QueueEntry(
                            item.optString("name"),
                            item.optString("plate"),
                            position.takeIf { it > 0 },
                        ),
                    )
                }
            }
        }
    }

    private companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}

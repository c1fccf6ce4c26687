/*
 * Checks how data sources built by the app's DI turn HTTP replies into results. Each test points
 * the app at a server through a system property before resolving the data source, then runs calls
 * on an IO coroutine while the main looper is pumped. The first test drives one lesson call per
 * scripted reply and checks the mapped error entities. The second test checks the parsed feedback
 * reply and error body. The third test watches errorChannel to see which raw response is reported,
 * and that a non-JSON body causes no second request.
 */
package com.bratavex.data

import com.bratavex.AppTest
import com.bratavex.core.base.data.network.ERROR
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.base.data.network.SUCCESS
import com.bratavex.core.base.data.network.errorChannel
import com.bratavex.data.api.request.feedback.FeedbackRequest
import com.bratavex.data.api.response.feedback.FeedbackError
import com.bratavex.data.api.response.feedback.FeedbackResponse
import com.bratavex.data.datasources.FeedbackDataSource
import com.bratavex.data.datasources.LessonsDataSource
import com.bratavex.domain.entity.error.NetworkErrorEntity
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/** How the data sources turn HTTP replies into results, through the app's DI, Retrofit and OkHttp. */
class DataSourceRulesTest : AppTest() {

    /** A loopback server answering the n-th request with the n-th reply (the last one repeats); null body = none. */
    class Server(private vararg val replies: Pair<Int, String?>) : AutoCloseable {
        /**
         * Counts handled requests and picks the next reply; atomic because the server's handler
         * thread increments it while the test thread reads it.
         */
        val requests = AtomicInteger()
        /**
         * Port 0 lets the OS choose a free port, so tests never collide; backlog 0 means the
         * system default.
         */
        private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0).apply {
            createContext("/") { ex ->
                val (status, body) = replies[minOf(requests.getAndIncrement(), replies.size - 1)]
                // Drains the request body before replying so the exchange can finish normally.
                ex.requestBody.readAllBytes()
                // Only a body starting with "{" is labelled JSON; "<html>Bad request</html>" goes
                // out as text/html.
                ex.responseHeaders.set("Content-Type", if (body?.startsWith("{") == true) "application/json" else "text/html")
                // A length of -1 tells HttpServer there is no body, as for the 204 and the 500
                // with null.
                ex.sendResponseHeaders(status, body?.length?.toLong() ?: -1)
                body?.let { ex.responseBody.write(it.toByteArray()) }
                ex.close()
            }
            start()
        }
        val url get() = "http://127.0.0.1:${http.address.port}/"
        override fun close() = http.stop(0)
    }

    /** The data source as the app's DI builds it, talking to [server]. */
    private inline fun <reified T : Any> dataSource(server: String): T {
        // Set before resolving, so the instance returned next is built against this URL.
        System.setProperty("bratavex.server", server)
        return (app as DIAware).direct.instance()
    }

    /** Runs [block] off the main thread while the main looper keeps running (errorChannel collectors live there). */
    private fun <T> call(block: suspend () -> T): T {
        // The block runs off the main thread, leaving that thread free for waitUntil to pump.
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        waitUntil("the call") { job.isCompleted }
        // The job has already finished, so this only unwraps its value or rethrows its exception.
        return runBlocking { job.await() }
    }

    @Test
    fun executeGivesSuccessEmptyOrTheMappedHttpError() = Server(
        200 to """{"data":{"id":1,"title":"t","type":"single","code":11}}""",
        204 to null,
        405 to """{"message":"No hearts left"}""",
        500 to null,
        418 to null,
    ).use { server ->
        val lessons = dataSource<LessonsDataSource>(server.url)
        // Five sequential calls take the replies in order: 200, 204, 405, 500, 418.
        val results = List(5) { call { lessons.startLesson(7).first() } }

        assertEquals(11, (results[0] as ResponseResult.Success).data.data.code)
        assertEquals(NetworkErrorEntity.EmptyResponseError, (results[1] as ResponseResult.Error).error)
        // LessonListViewModel opens the hearts-finished dialog on exactly this error.
        assertEquals(NetworkErrorEntity.BadMethodError, (results[2] as ResponseResult.Error).error)
        assertEquals(NetworkErrorEntity.InternalServerError, (results[3] as ResponseResult.Error).error)
        // 418 has no dedicated entity, so only the UnknownError type is checked.
        assertTrue((results[4] as ResponseResult.Error).error is NetworkErrorEntity.UnknownError)
        // One request per call shows that no call was retried.
        assertEquals(5, server.requests.get())
    }

    @Test
    fun apiCallResultParsesTheStandInsReplyAndErrorBody() {
        val feedback = dataSource<FeedbackDataSource>(backend.baseUrl())

        assertEquals(SUCCESS(FeedbackResponse("Thank you for your feedback!")),
            call { feedback.sendFeedback(FeedbackRequest("Nice app", "Pixel")) })
        val error = call { feedback.sendFeedback(FeedbackRequest(" ", "Pixel")) } as ERROR
        assertEquals(FeedbackError("The message field is required."), error.errorData)
    }

    @Test
    fun technicalErrorsGoToTheErrorChannelAndABodyThatIsNotJsonIsReportedWithoutSendingAgain() {
        val seen = mutableListOf<Any>()
        // UNDISPATCHED subscribes before the first call; Unconfined collects on the emitting
        // thread, hence the synchronized list.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch(start = CoroutineStart.UNDISPATCHED) {
            errorChannel.collect { synchronized(seen) { seen += it.value } }
        }
        try {
            Server(500 to """{"message":"Server Error"}""", 400 to "<html>Bad request</html>").use { server ->
                val feedback = dataSource<FeedbackDataSource>(server.url)

                val serverError = call { feedback.sendFeedback(FeedbackRequest("Nice app", "Pixel")) } as ERROR
                assertEquals(FeedbackError("Server Error"), serverError.errorData)
                // The 500 still yields its parsed error body, and its okhttp3.Response is also
                // reported on the channel.
                assertEquals(1, server.requests.get())
                assertEquals(500, (seen.single() as okhttp3.Response).code)

                val notJson = call { feedback.sendFeedback(FeedbackRequest("Nice app", "Pixel")) } as ERROR
                // The HTML body cannot be parsed, so errorData is null.
                assertEquals(null, notJson.errorData)
                // The count reaching 2 means the unparsable reply was not sent again.
                assertEquals(2, server.requests.get())
                assertEquals(400, (seen.last() as retrofit2.Response<*>).code())
            }
        } finally {
            // Cancelled in finally so the collector stops even when an assertion fails.
            collector.cancel()
        }
    }
}

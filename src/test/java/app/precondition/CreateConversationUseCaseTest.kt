/*
 * Runs CreateConversationUseCase's group-create call against a fetcher whose fetch always throws.
 * It checks that the fetch error code reaches the result, and that exactly two reports logged
 * under the "AppLog" tag carry is_success "0". The client interfaces the use case reads are built
 * by fake through java.lang.reflect.Proxy. fake answers only the named methods and gives defaults
 * for everything else.
 */
package app.precondition

import com.bytedance.im.core.internal.utils.ImLogger
import com.bytedance.im.core.proto.Response
import fetcher.FetchException
import fetcher.FetchRequest
import fetcher.FetchResult
import fetcher.RemoteFetcher
import im.core.client.IMConfig
import im.core.client.ImClientCore
import im.core.client.ImClientHost
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** A group chat whose create request fails is reported as a failure, both in its event and in its group timing. */
@RunWith(RobolectricTestRunner::class)
class CreateConversationUseCaseTest {

    /** A stand-in answering the named values and the type's zero or null for everything else. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: when (method.returnType) {
                // A proxy method with a primitive return type cannot return null, because unboxing
                // it would throw. So boolean, int and long get false and zeros, and object types
                // get null.
                java.lang.Boolean.TYPE -> false
                java.lang.Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T

    @Test
    fun aFailedFetchIsReportedAsAFailure() {
        // Only getTimeOffset answers, with a Long 1. Every other host method falls back to the
        // defaults.
        val host = fake<ImClientHost> { if (it == "getTimeOffset") 1L else null }
        val config = IMConfig.createDefault()
        val logger = ImLogger()
        // The client returns the host, a default IMConfig and a logger by method name; everything
        // else is null.
        val client = fake<ImClientCore> {
            when (it) {
                "getHost" -> host
                "getConfig" -> config
                "getLogger" -> logger
                else -> null
            }
        }
        // Apart from fetch, each member does nothing and returns null or false.
        val offline = object : RemoteFetcher {
            override suspend fun send(url: String, body: ByteArray): Response? = null
            override fun clear() {}
            override fun cancelTimedOutRequest(sequenceId: Long) = false
            override suspend fun handleResponse(response: Response) = false
            // Every fetch fails with code -1. The test expects that code on result.error.
            override suspend fun fetch(request: FetchRequest, isUserRequest: Boolean): FetchResult =
                throw FetchException(-1, "offline")
        }
        // Dispatchers.Unconfined starts the work on the calling thread, so runBlocking covers it
        // without another dispatcher.
        val useCase = CreateConversationUseCase(offline, client, fake(), Dispatchers.Unconfined)

        val result = runBlocking { useCase.createGroupConversationRequest(0, listOf(7L, 9L), null, emptyMap(), null, null) }

        assertEquals(-1, result.error?.code)
        val reports = ShadowLog.getLogsForTag("AppLog").map { it.msg }
        // Counted exactly, so a missing or extra report fails the test.
        assertEquals(2, reports.size)
        // Matches the raw JSON text of each report; both must carry is_success "0".
        assertEquals(2, reports.count { it.contains("\"is_success\":\"0\"") })
    }
}

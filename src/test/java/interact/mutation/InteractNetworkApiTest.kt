/*
 * Runs InteractNetworkApi.collectUpdateLike against an OkHttp client whose interceptor answers
 * every call itself and records each request body. Before each test, the OperationClient default
 * context is replaced by one that carries this Retrofit service. After each test, the earlier
 * context is put back so other tests keep their own. The like flow is expected to emit an
 * optimistic value first and the server's value second, from a single request.
 */
package interact.mutation

import android.app.Application
import app.context2.GlobalContext
import app.context2.RetrofitContext
import app.graphql.OperationClient
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mota.request.CachePolicy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import runner.network.RetrofitService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InteractNetworkApiTest {

    /**
     * Request bodies in the order they were sent, one string per call.
     */
    private val sentBodies = mutableListOf<String>()
    /**
     * Default context saved before the swap; it may be null, and restore puts back whatever was
     * saved.
     */
    private var previousContext: GlobalContext? = null

    @Before
    fun answerLocally() {
        // The interceptor never calls chain.proceed, so no request leaves the process. Each call
        // gets a 200 reply whose JSON has status_code 0 and data 7.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // The body is written into an okio Buffer and read back as UTF-8. A request without a
            // body writes nothing, so an empty string is recorded.
            sentBodies += Buffer().also { request.body?.writeTo(it) }.readUtf8()
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"status_code":0,"data":7}""".toResponseBody("application/json".toMediaType()))
                .build()
        }.build()
        // The base URL only has to be a valid absolute URL; the interceptor answers before any
        // connection is made.
        val retrofit = Retrofit.Builder().baseUrl("https://api.test/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
        previousContext = OperationClient.getDefaultContext()
        // The new context is GlobalContext.EMPTY plus a RetrofitContext wrapping the local
        // Retrofit, so operations resolve their service from it.
        OperationClient.setDefaultContext(GlobalContext.EMPTY.plus(RetrofitContext(RetrofitService(retrofit))))
    }

    @After
    fun restore() {
        OperationClient.setDefaultContext(previousContext)
    }

    @Test
    fun likeShowsOneAtOnceThenTheServerCount() = runBlocking {
        // runBlocking lets toList collect every emission of the flow before the assertions run.
        val results = InteractNetworkApi.collectUpdateLike(42L, 1).toList()

        // The values are 1, then 7. The second matches the stubbed data field. The first equals
        // the action value 1 passed in.
        assertEquals(listOf<Any?>(1, 7), results.map { it?.data })
        assertEquals(listOf(CachePolicy.Optimistic, CachePolicy.Net), results.map { it?.type })
        // A single recorded body means the optimistic emission made no request of its own. That
        // body must carry both arguments as form fields.
        assertEquals(1, sentBodies.size)
        assertTrue(sentBodies[0], sentBodies[0].contains("aweme_id=42") && sentBodies[0].contains("action_type=1"))
    }
}

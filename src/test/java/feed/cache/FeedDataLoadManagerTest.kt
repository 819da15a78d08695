package feed.cache

import com.bytedance.snail.common.base.appinst.App
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = FeedDataLoadManagerTest.TestApp::class)
class FeedDataLoadManagerTest {

    class TestApp : App() {
        override fun onCreate() {
            super.onCreate()
            instance = this
        }
        override fun getAppId() = 1
        override fun getAppName() = "test"
        override fun getVersionName() = "1.0"
        override fun getVersionCodeValue() = 1L
        override fun getChannel() = "test"
        override fun isLocalTest() = true
        override fun getApiHost() = "https://localhost"
        override fun getAppKey() = ""
        override fun getAppLocale() = "en"
        override fun getSysRegion() = "US"
        override fun getRegionCode() = "US"
        override fun getAppLanguage() = "en"
        override fun reportException(throwable: Throwable) {}
    }

    /** The tab's first load takes the result of the preload still waiting, instead of asking again. */
    @Test
    fun firstLoadReusesTheRunningPreload() = runBlocking {
        val preload = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            FeedDataLoadManager.startPreloadData()
        }
        val loaded = withTimeout(10_000) {
            FeedDataLoadManager.loadData(hasPreloaded = true, forceRefresh = false, isLoadMore = false)
        }
        // The preload finishes only once its result was handed over (the channel has no buffer).
        withTimeout(10_000) { preload.await() }
        // The preload ran with no server: FeedRepo answers with its failure response (-2).
        assertEquals(-2, loaded.statusCode)
        assertEquals(0, loaded.items.orEmpty().size)
    }
}

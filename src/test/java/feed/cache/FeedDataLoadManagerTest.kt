package feed.cache

import com.bytedance.snail.common.base.appinst.App
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.After
import kotlinx.coroutines.channels.Channel
import org.junit.Before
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
        // The local backend stand-in: the feed client made here is kept for the process, other tests reach the same server.
        override fun getApiHost(): String = backend.AppBackend.start()
        override fun getAppKey() = ""
        override fun getAppLocale() = "en"
        override fun getSysRegion() = "US"
        override fun getRegionCode() = "US"
        override fun getAppLanguage() = "en"
        override fun reportException(throwable: Throwable) {}
    }

    /** Leaves the process as it found it: no preload flags for the next test's feed pages. */
    @After
    fun resetPreload() = FeedDataLoadManager.reset()

    /** Each earlier test's sign-in started a feed preload (FeedImpl's prepare task) that waits to hand its page over:
     *  those are taken first, so that this test's preload is the one the first load receives. */
    @Before
    fun releaseEarlierPreloads() {
        val channel = FeedDataLoadManager::class.java.getDeclaredField("preloadChannel")
            .apply { isAccessible = true }.get(FeedDataLoadManager) as Channel<*>
        repeat(50) {
            while (channel.tryReceive().isSuccess) Unit
            Thread.sleep(20)
        }
        FeedDataLoadManager.reset()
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
        // The preload ran signed out: the backend's answer (8, session expired) is the one handed over.
        assertEquals(8, loaded.statusCode)
        assertEquals(0, loaded.items.orEmpty().size)
    }

    /** Once the first load took the running preload, a later forced refresh loads anew instead of waiting for it again. */
    @Test
    fun forcedRefreshAfterReusedPreloadDoesNotWait() = runBlocking {
        val preload = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            FeedDataLoadManager.startPreloadData()
        }
        withTimeout(10_000) {
            FeedDataLoadManager.loadData(hasPreloaded = true, forceRefresh = false, isLoadMore = false)
        }
        withTimeout(10_000) { preload.await() }
        // The flag a successful preload leaves (this one ran signed out); the refresh reads the feed cache.
        FeedRepo.preloadTabFinished = true
        app.meta.AppContext.init(app.meta.AppInfoBuilder(org.robolectric.RuntimeEnvironment.getApplication()) { })
        // No preload is pending any more, so waiting for one would never end: the refresh must return on its own.
        withTimeout(10_000) {
            FeedDataLoadManager.loadData(hasPreloaded = true, forceRefresh = true, isLoadMore = false)
        }
        Unit
    }
}

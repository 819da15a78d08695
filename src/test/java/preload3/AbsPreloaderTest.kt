/*
 * Drives a String preloader through one run that succeeds and one whose fetch throws, then checks
 * its item, its active and ready flags, and the item it keeps for later readers. The success test
 * blocks on a latch that preloadItem counts down. The failure test blocks on a latch that the
 * coroutine exception handler counts down.
 */
package preload3

import kotlinx.coroutines.CoroutineExceptionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class AbsPreloaderTest {
    /**
     * fetchData returns or throws whatever the given lambda does, so each test chooses success or
     * failure.
     */
    private class Loader(private val result: () -> String) : AbsPreloader<String>() {
        val preloaded = CountDownLatch(1)
        var item: String? = null

        override suspend fun fetchData(): String = result()

        override suspend fun preloadItem(item: String) {
            this.item = item
            preloaded.countDown()
        }
    }

    @Test
    fun preloadFetchesAndKeepsTheItem() {
        val loader = Loader { "suggested users" }
        // The way FriendImpl starts it: the default-argument bridge, no delay.
        Preloadable.PreloadableDefaults.preloadNow(loader, 500L, 1, null)

        assertTrue(loader.preloaded.await(5, TimeUnit.SECONDS))
        assertEquals("suggested users", loader.item)
        // The item is replayed to late collectors.
        var first: String? = null
        // The test does not assume firstItem is set once preloadItem has run. It polls every 20
        // ms, up to 50 times (about one second).
        for (i in 0 until 50) {
            first = loader.firstItem
            if (first != null) break
            Thread.sleep(20)
        }
        assertEquals("suggested users", first)
        assertFalse(loader.isActive)
    }

    @Test
    fun aFailedFetchGoesToTheHandlerAndResetsTheFlags() {
        val loader = Loader { throw IllegalStateException("offline") }
        val failed = CountDownLatch(1)
        var error: Throwable? = null
        val handler = CoroutineExceptionHandler { _, e ->
            error = e
            failed.countDown()
        }
        loader.setExceptionHandler(handler)
        loader.preload(0L)

        assertTrue(failed.await(5, TimeUnit.SECONDS))
        assertEquals("offline", error?.message)
        assertFalse(loader.isActive)
        assertFalse(loader.isReady)
        assertEquals(null, loader.firstItem)
    }
}

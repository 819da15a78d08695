/*
 * Opens hybrid pages through HybridParams in Robolectric and checks the shadow application's queue
 * of started activities. A web address the test expects to refuse gives no page and starts
 * nothing. A lynxview route gives a page and starts SparkActivity with the title and the unchanged
 * route.
 */
package app.bundle

import com.bytedance.hybrid.spark.page.SparkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HybridParamsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aWebPageOutsideTheAllowListIsNotOpened() {
        val page = HybridParams.RouteParams(app, "https://example.com/terms").open()

        assertNull(page)
        // nextStartedActivity takes the next entry from the queue, so null here means no activity
        // was started.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aLynxPageOpensOnTheSparkPageScreenWithItsTitle() {
        val page = HybridParams.NavigationParams(app, "aweme://lynxview?url=https%3A%2F%2Fexample.com%2Fcard").setTitle("Card").open()

        assertNotNull(page)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SparkActivity::class.java.name, started.component!!.className)
        assertEquals("Card", started.getStringExtra(SparkActivity.EXTRA_TITLE))
        assertEquals("aweme://lynxview?url=https%3A%2F%2Fexample.com%2Fcard", started.getStringExtra(SparkActivity.EXTRA_URL))
    }
}

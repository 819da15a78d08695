/*
 * Drives ViewExposureTracker against a 100 by 100 view in a real activity and counts its shown and
 * dismissed callbacks. Each test uses its own page key, which checkExposure takes to recheck that
 * page's views, and a content key from the tag provider or content block. The cases cover the
 * scope handed back on show, a page state that blocks and then allows, dismissal with a shown time
 * and no repeat for the same content, a 0.5 show rate against a view mostly outside the window,
 * and a recheck started by a global layout instead of checkExposure.
 */
package app.albedor

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import exposure.ExposeOrientation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ViewExposureTrackerTest {

    /**
     * Builds a fresh activity on each call and idles the main looper, so the returned view is
     * attached and laid out before it is observed.
     */
    private fun attachedView(): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        val view = View(activity)
        root.addView(view, FrameLayout.LayoutParams(100, 100))
        activity.setContentView(root)
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun aViewOnScreenIsToldShownOnceWithItsScope() {
        val view = attachedView()
        val scope = Any()
        val shown = mutableListOf<Any?>()
        ViewExposureTracker.observeView(view) {
            setTagProvider { "Moment-1" }
            setExposedCallback { _, s -> shown += s }
            // The scope given here is what the exposed callback receives as its second argument.
            configure("page-a", true, false, 0.5F, 0, ExposeOrientation.VERTICAL,
                stateProvider = { PageStateStrategy.ALLOW_ALL }, scope = scope)
        }
        ViewExposureTracker.checkExposure("page-a")
        // The looper is idled before the assertions, so the count includes callbacks that ran on
        // the main thread after the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, shown.size)
        assertSame(scope, shown[0])
    }

    @Test
    fun thePageStateHoldsItBackUntilItAllows() {
        val view = attachedView()
        var state = PageStateStrategy.ALLOW_NONE
        var shown = 0
        ViewExposureTracker.exposure(view) {
            content { "Comment-7" }
            onShow { _, _ -> shown++ }
            referrer(nameKey = "page-b", enabled = true, accumulate = false, showRate = 0.5f, showDeposit = 0,
                orientation = ExposeOrientation.VERTICAL, pageStateStrategy = { state }, eventState = null)
        }
        // Registering while the state is ALLOW_NONE shows nothing, even though the view is fully
        // on screen.
        assertEquals(0, shown)

        state = PageStateStrategy.ALLOW_ALL
        // The strategy lambda reads the local var on each call, so once the var is ALLOW_ALL a
        // recheck of page-b shows the view once.
        ViewExposureTracker.checkExposure("page-b")
        assertEquals(1, shown)
    }

    @Test
    fun hidingDismissesWithTheShownTimeAndTheSameContentIsNotToldAgain() {
        val view = attachedView()
        var key = "Moment-2"
        var shown = 0
        val dismissed = mutableListOf<Long>()
        ViewExposureTracker.observeView(view) {
            setTagProvider { key }
            setExposedCallback { _, _ -> shown++ }
            setDismissedCallback { ms -> dismissed += ms }
            configure("page-c", true, false, 0.5F, 0, ExposeOrientation.VERTICAL,
                stateProvider = { PageStateStrategy.ALLOW_ALL }, scope = null)
        }
        // Registering with ALLOW_ALL on a laid-out view shows it at once, with no checkExposure
        // call.
        assertEquals(1, shown)

        view.visibility = View.GONE
        ViewExposureTracker.checkExposure("page-c")
        assertEquals(1, dismissed.size)
        // The value handed to the dismissed callback is the time the view was shown, and it is not
        // below 0.
        assertTrue(dismissed[0] >= 0L)

        // The same content back on screen is not told again; other content (a rebound row) is.
        view.visibility = View.VISIBLE
        ViewExposureTracker.checkExposure("page-c")
        assertEquals(1, shown)
        view.visibility = View.GONE
        // Hidden again so that the next show comes from a hidden-to-visible change under the new
        // key.
        ViewExposureTracker.checkExposure("page-c")
        key = "Moment-3"
        view.visibility = View.VISIBLE
        ViewExposureTracker.checkExposure("page-c")
        assertEquals(2, shown)
    }

    @Test
    fun lessThanTheShowRateOnScreenIsNotShown() {
        val view = attachedView()
        // Pushed up so that only a quarter of its height is inside the window.
        view.translationY = -75f
        shadowOf(Looper.getMainLooper()).idle()
        var shown = 0
        ViewExposureTracker.observeView(view) {
            setTagProvider { "Moment-4" }
            setExposedCallback { _, _ -> shown++ }
            configure("page-d", true, false, 0.5F, 0, ExposeOrientation.VERTICAL,
                stateProvider = { PageStateStrategy.ALLOW_ALL }, scope = null)
        }
        // With 25 of its 100 pixels inside the window, a quarter of the view is visible, which is
        // below the 0.5 show rate, so registering shows nothing.
        assertEquals(0, shown)

        view.translationY = 0f
        // At translation 0 the whole view is inside the window, above 0.5, so the recheck shows it
        // once.
        ViewExposureTracker.checkExposure("page-d")
        assertEquals(1, shown)
    }

    @Test
    fun aViewAlreadyOnItsWindowIsToldShownWhenALayoutBringsItIn() {
        val view = attachedView()
        view.translationY = -75f
        shadowOf(Looper.getMainLooper()).idle()
        var shown = 0
        ViewExposureTracker.observeView(view) {
            setTagProvider { "Moment-5" }
            setExposedCallback { _, _ -> shown++ }
            configure("page-e", true, false, 0.5F, 0, ExposeOrientation.VERTICAL,
                stateProvider = { PageStateStrategy.ALLOW_ALL }, scope = null)
        }
        assertEquals(0, shown)

        // Back in full view; the window's next layout pass checks it, without a checkExposure call.
        view.translationY = 0f
        // Dispatching onGlobalLayout directly is enough to show the view, so the tracker reacts to
        // this view's tree observer.
        view.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(1, shown)
    }
}

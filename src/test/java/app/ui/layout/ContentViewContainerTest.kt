/*
 * Checks that a view wrapped by ContentViewContainer.create turns a held touch into a call to its
 * view long-click listener. Only ACTION_DOWN is dispatched, so the finger never lifts. The main
 * looper is then advanced past the long-press timeout.
 */
package app.ui.layout

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A finger held on a row's content: the content view's long-click listener (the message menu) gets the press. */
@RunWith(RobolectricTestRunner::class)
class ContentViewContainerTest {
    @Test
    fun aHeldFingerReachesTheViewsLongClickListener() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = View(activity)
        activity.setContentView(content)
        var menu = false
        ContentViewContainer.Companion.create(content).apply {
            setViewLongClickListener { menu = true; true }
            // The container also gets its own long-click listener, but the assertion covers only
            // the view listener.
            setLongClickListener { true }
        }
        val down = SystemClock.uptimeMillis()
        content.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Advancing 100 ms past the platform's long-press timeout runs the delayed long-press
        // check that the down event posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))

        assertTrue(menu)
    }
}

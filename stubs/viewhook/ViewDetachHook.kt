// Stand-in for the performance monitor's view hook (an outside APM SDK): views holding large content
// (PinchImageView) report here that they left the window, for the monitor to check what they still
// hold; no monitor runs in this build, so nothing is checked.
package viewhook

import android.view.View

object ViewDetachHook {
    fun afterDetach(view: View) {
    }
}

package smoothscroll

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import im.util.IMLog

/** Smooth scrollers of the message list: the target message comes to the top of the list. */
object SmoothScrollerFactory {
    /** anchorIndex gives the index of the message the scroll is for (read when the scroll starts). */
    @JvmStatic
    fun create(context: Context, anchorIndex: () -> Long): RecyclerView.SmoothScroller =
        object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START

            override fun onStart() {
                super.onStart()
                IMLog.debug("SmoothScroller", "scroll to message index ${anchorIndex()} at position $targetPosition")
            }
        }
}

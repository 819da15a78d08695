package debounce

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/** Click guard: a click on a view within interval of the last one that went through is a fast click to ignore. */
object DebounceUtils {
    private const val DEFAULT_INTERVAL = 500L

    private val lastClicks = WeakHashMap<View, Long>()

    /** True when view was clicked less than interval ms ago; otherwise records this click and returns false. */
    @JvmStatic
    @JvmOverloads
    fun isFastClick(view: View, interval: Long = DEFAULT_INTERVAL): Boolean {
        val now = SystemClock.elapsedRealtime()
        synchronized(lastClicks) {
            val last = lastClicks[view]
            if (last != null && now - last < interval) return true
            lastClicks[view] = now
        }
        return false
    }

    /** The same as isFastClick with the default interval (a second tap of a double tap is dropped). */
    @JvmStatic
    fun isFastDoubleClick(view: View): Boolean = isFastClick(view)
}

package app.storage3

import android.view.View
import java.util.WeakHashMap

// The last accepted action on each view (weak keys: views no longer referenced drop out).
private val lastActionTimes = WeakHashMap<View, Long>()

/**
 * Unit when this action on the view counts, null when it repeats the last accepted one within 1200 ms.
 * It keeps its own times apart from ClickThrottle's, so a click that just passed the click check
 * (resolveViewFlag) still passes here (RelationViewModel checks both before accepting a request).
 */
fun View.isReallyChecked(): Unit? {
    val now = System.nanoTime() / 1_000_000
    val last = lastActionTimes[this]
    if (last != null && now - last <= 1200) return null
    lastActionTimes[this] = now
    return Unit
}

/*
 * Pairs onItemShown and onItemHidden for each item view: the first stores a monotonic start time,
 * and the second takes it out and logs the elapsed milliseconds.
 */
package impression

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.events2.EventDispatcher
import com.bytedance.im.core.model.Message2
import java.util.WeakHashMap

/** Reports how long each chat row was seen (event "dm_message_impression"), from when it shows to when it hides. */
class ImpressionTracker(private val enterFrom: String?) {
    private val shownAt = WeakHashMap<View, Long>()

    fun onItemShown(holder: RecyclerView.ViewHolder) {
        shownAt[holder.itemView] = SystemClock.elapsedRealtime()
    }

    fun onItemHidden(itemView: View, message: Message2?) {
        // The entry is removed first, so a hide without a show, or a second hide, logs nothing,
        // and a null message still clears the entry.
        val start = shownAt.remove(itemView) ?: return
        message ?: return
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "dm_message_impression",
            mapOf(
                "enter_from" to enterFrom.orEmpty(),
                "msg_type" to message.msgType.toString(),
                "duration" to (SystemClock.elapsedRealtime() - start).toString(),
            ),
        )
    }
}

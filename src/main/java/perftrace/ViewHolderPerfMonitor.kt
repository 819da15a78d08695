package perftrace

import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.im.core.model.Message2
import im.util.IMLog
import java.util.WeakHashMap

/** How long each chat row stayed on screen: counted from when it was shown to when it was detached (logged). */
object ViewHolderPerfMonitor {
    private val shownAt = WeakHashMap<RecyclerView.ViewHolder, Long>()

    @JvmStatic
    @Synchronized
    fun onViewAttached(holder: RecyclerView.ViewHolder) {
        shownAt[holder] = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    @Synchronized
    fun onViewDetached(holder: RecyclerView.ViewHolder, message: Message2?) {
        val start = shownAt.remove(holder) ?: return
        IMLog.debug("ViewHolderPerfMonitor", "${message?.uuid} shown ${SystemClock.elapsedRealtime() - start} ms")
    }
}

package chat.perf

import android.util.Log

/** Counts the chat rows bound, and how many of them showed their content at once (logged). */
class PerfTracker private constructor() {
    var bindCount = 0
        private set
    var visibleBindCount = 0
        private set

    @Synchronized
    fun recordBind(holder: Any, visible: Boolean) {
        bindCount++
        if (visible) visibleBindCount++
        Log.d("PerfTracker", "bind ${holder.javaClass.simpleName} visible=$visible ($visibleBindCount/$bindCount)")
    }

    companion object {
        @JvmField
        val instance = PerfTracker()
    }
}

package perftrace

import android.view.Choreographer
import androidx.recyclerview.widget.RecyclerView
import app.im.session.ImConversation
import im.util.IMLog

/** Measures the frame rate of a chat's message list while it scrolls, and logs it when the scroll settles. */
class FpsMonitor(private val conversation: ImConversation, private val recyclerView: RecyclerView) {
    private var frames = 0
    private var startNanos = 0L
    private var counting = false

    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            if (!counting) return
            if (startNanos == 0L) startNanos = frameTimeNanos
            frames++
            Choreographer.getInstance().postFrameCallback(this)
        }
    }

    fun start() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE && !counting) {
                    counting = true
                    frames = 0
                    startNanos = 0L
                    Choreographer.getInstance().postFrameCallback(frameCallback)
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && counting) {
                    counting = false
                    IMLog.debug("FpsMonitor", "${conversation.conversationId}: ${fps(System.nanoTime())} fps")
                }
            }
        })
    }

    private fun fps(nowNanos: Long): Long {
        val elapsed = nowNanos - startNanos
        return if (startNanos == 0L || elapsed <= 0) 0 else frames * 1_000_000_000L / elapsed
    }
}

/*
 * Samples scroll sessions of a message RecyclerView and reports their frame rate and frame drop
 * statistics. Non-idle scroll states start an FpsMonitor and queue an FpsScrollInfo, idle stops
 * it, and cells visible while scrolling are added to the newest queued entry. The fps and frame
 * drop callbacks both update the oldest entry; once both have arrived it is dequeued and reported
 * as a string map on a background coroutine. Nothing is observed until initMonitor has registered
 * the listeners.
 */
package chat.perf

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.events2.EventDispatcher
import app.fps.FpsMonitor
import app.im.config3.PageFpsSettings
import app.im.session.ImConversation
import im.util.IMLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.LinkedList
import java.util.Queue
import java.util.UUID
import kotlin.random.Random

/**
 * The default fpsScene gets a random UUID suffix, so each instance runs its monitor under its own
 * scene name.
 */
class MessageListFpsMonitor(
    private val sessionInfo: ImConversation,
    private val messageList: RecyclerView,
    private val fpsScene: String = "message-list" + UUID.randomUUID(),
    private val reportScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
    private val report: (Map<String, String>) -> Unit = {
        EventDispatcher.INSTANCE.eventLogger.logMap("im_page_fps", it)
    }
) : RecyclerView.OnScrollListener(), FpsMonitor.FpsDataListener, FpsMonitor.FrameDropCallback {

    // True between startTracker and stopTracker, so a DRAGGING then SETTLING sequence does not
    // start a second session.
    private var tracking = false

    private val monitor: FpsMonitor by lazy {
        FpsMonitor(fpsScene, true)
    }

    // FIFO of sessions: startTracker appends, onScrolled and stopTracker touch the tail, and
    // callbacks update and remove the head, which assumes results arrive in session order.
    private val pendingInfos: Queue<FpsScrollInfo> = LinkedList()

    fun initMonitor() {
        IMLog.debug(TAG, "initMonitor")
        messageList.addOnScrollListener(this)
        monitor.addDataListener(this)
        monitor.addFrameDropCallback(this)
    }

    override fun onDropFrames(frames: JSONObject?) {
        IMLog.debug(TAG, "dropFrames $frames")
        updatePending {
            frames?.keys()?.forEach { key ->
                val keyNum = key.toIntOrNull() ?: 0
                if (keyNum >= 1) it.hitchCount += frames.getInt(key)
                if (keyNum >= 3) it.drop3Count += frames.getInt(key)
                if (keyNum >= 7) it.drop7Count += frames.getInt(key)
            }
            // The counter is shared with onFpsCallback, so reaching 2 means both results arrived,
            // in either order.
            it.callbackCount += 1
            // Report once both the fps and the frame drop results have arrived
            if (it.callbackCount == 2) {
                // poll removes the same head entry that updatePending just handed to this block.
                pendingInfos.poll()?.let(this::doReport)
            }
        }

    }

    override fun onFpsCallback(fps: Double) {
        IMLog.debug(TAG, "fpsCallBack $fps")
        updatePending {
            it.fps = fps
            it.callbackCount += 1
            if (it.callbackCount == 2) {
                pendingInfos.poll()?.let(this::doReport)
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Both dragging and settling count as scrolling; startTracker ignores repeats while a
        // session is open.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            stopTracker()
        } else {
            startTracker(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (tracking) {
            val cells = collectVisibleCells(recyclerView)
            pendingInfos.lastOrNull()?.let {
                it.cells.addAll(cells)
            }
        }
    }

    private fun shouldTrack(): Boolean {
        // Sampling: with a setting of 0.1, about one in ten calls passes. The draw happens before
        // the tracking check, so each non-idle state change gets another chance.
        return Random.nextDouble(0.0, 1.0) < PageFpsSettings.INSTANCE.fps
    }

    private fun startTracker(recyclerView: RecyclerView) {
        if (!shouldTrack()) return
        if (tracking) return

        IMLog.debug(TAG, "startTracker")
        tracking = true
        // The scene is set before start so the session's data is recorded under this instance's
        // scene.
        FpsMonitor.setScene(fpsScene)
        monitor.start()

        val info = FpsScrollInfo(
            startTime = System.currentTimeMillis(),
            cells = collectVisibleCells(recyclerView)
        )
        pendingInfos.offer(info)
    }

    private fun stopTracker() {
        if (!tracking) return
        IMLog.debug(TAG, "stopTracker")
        tracking = false
        pendingInfos.lastOrNull()?.let {
            it.endTime = System.currentTimeMillis()
        }
        monitor.stop()
    }

    private fun updatePending(block: (FpsScrollInfo) -> Unit) {
        // Exceptions from the block, such as a failing getInt, are swallowed, leaving the head
        // entry partly updated.
        runCatching {
            pendingInfos.peek()?.let(block)
        }
    }

    private fun collectVisibleCells(recyclerView: RecyclerView): List<CellInfo> {
        val result = mutableListOf<CellInfo>()
        for (i in 0..<recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            if (child != null && child.visibility == View.VISIBLE) {
                result.add(CellInfoFactory.create(child))
            }
        }
        return result.toList()
    }

    private fun doReport(info: FpsScrollInfo) {
        reportScope.launch {
            mutableMapOf<String, String>().apply {
                put("scroll_scene", "im_message_list")
                put("scroll_fps", "${info.fps}")
                put("scroll_duration", "${info.endTime - info.startTime}")
                put("scroll_hitch_count", "${info.hitchCount}")
                put("scroll_drop3_count", "${info.drop3Count}")
                put("scroll_drop7_count", "${info.drop7Count}")
                put("timestamp", "${info.endTime}")
                put("conversation_type", if (sessionInfo.isSupportedType) "0" else "1")

                // The same cell can be added on many onScrolled calls, so the set union keeps each
                // distinct CellInfo once before counting.
                val allCells = info.cells.toSet().union(info.droppedCells)
                put("cell_count", "${allCells.size}")
                put(
                    "scene",
                    allCells.joinToString(",", prefix = ",", postfix = ",") { it.scene })
                put(
                    "message_type",
                    allCells.joinToString(
                        ",", prefix = ",", postfix = ","
                    ) { it.messageType.toString() })
                put("lynx_count", "${allCells.count { it.isLynx }}")
                // Counts Lynx cells that were not reused.
                put("lynx_un_reuse_count", "${allCells.count { it.isLynx && !it.isReused }}")
            }.toMap().let(report)
        }
    }

    companion object {
        const val TAG = "MessageListFPSMonitor"
    }
}

package chat.perf

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.im.session.ImConversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The chat's message list fps monitor (MessageListAssem starts it): a sampled scroll is measured and reported when the list settles. */
@RunWith(RobolectricTestRunner::class)
class MessageListFpsMonitorTest {
    private class Row(view: TextView) : RecyclerView.ViewHolder(view)

    /** Frames are drawn as the test moves the clock (the monitor asks for the next frame on every frame). */
    @Before
    fun drawFramesAsTheClockMoves() = ShadowChoreographer.setPaused(true)

    @After
    fun drawFramesAtOnceAgain() = ShadowChoreographer.setPaused(false)

    @Test
    fun aSampledScrollIsReportedWithItsFpsAndShownCellsWhenTheListSettles() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<Row>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(TextView(parent.context))
                override fun onBindViewHolder(holder: Row, position: Int) {
                    (holder.itemView as TextView).text = "message $position"
                }
                override fun getItemCount() = 3
            }
        }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        val reports = mutableListOf<Map<String, String>>()
        val monitor = MessageListFpsMonitor(ImConversation("0:1:7:42"), list, "message-list-test", CoroutineScope(Dispatchers.Unconfined)) {
            reports.add(it)
        }
        monitor.initMonitor()

        // Each scroll start draws whether this scroll is sampled (a tenth by default); the first sampled one is tracked.
        repeat(500) { monitor.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        monitor.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)

        assertEquals(1, reports.size)
        val report = reports[0]
        assertEquals("im_message_list", report["scroll_scene"])
        assertTrue("fps ${report["scroll_fps"]}", report["scroll_fps"]!!.toDouble() >= 0.0)
        assertEquals("0", report["conversation_type"])
        assertTrue(report["scroll_duration"]!!.toLong() >= 0L)
        assertEquals("1", report["cell_count"])
        assertEquals(",Row,", report["scene"])
        assertEquals("0", report["lynx_count"])
    }
}

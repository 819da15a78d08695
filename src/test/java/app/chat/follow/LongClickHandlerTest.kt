/*
 * Long-presses a view that stands in for a text bubble and reads the menu LongClickHandler opens.
 * openMenu builds a one-row RecyclerView whose only row holds the bubble, and tags the bubble with
 * an int, the message and parsed content. It fires the long-click listener, then advances the
 * clock so the ReactionPopup fills its action list. The tests trigger the reply action and read
 * the three action labels.
 */
package app.chat.follow

import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actionsheet.ReactionPopup
import app.actionsheet.ActionItem
import app.im.session.ImSessionBasic
import chat.listener.MessageListAction
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.message.content.TextContent
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListAbility
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.ChatRoomViewModel
import msg.action.MessageAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replyaction.ReplyMessage

/** A long press on a text message opens the message menu: Reply (a reply to that message), Copy and Report. */
@RunWith(RobolectricTestRunner::class)
class LongClickHandlerTest {
    /**
     * Always reports the one message and the test's RecyclerView; it ignores callbacks and reports
     * no visible rows.
     */
    private class OneMessage(private val list: RecyclerView, private val message: Message2) : MessageListAbility {
        override fun getMessages(): List<Message2> = listOf(message)
        override fun getRecyclerView(): RecyclerView = list
        override fun addCallback(callback: MessageListAction) = Unit
        override fun removeCallback(callback: MessageListAction) = Unit
        override fun getVisibleModels(): List<app.chat.holder.BaseMessageViewHolder<*>?> = emptyList()
    }

    /**
     * Collects every reply the handler passes to its reply callback, so the tests can count them.
     */
    private val replies = mutableListOf<ReplyMessage>()
    private val message = Message2().apply { uuid = "m1"; conversationId = "0:1:2:5"; msgType = 7 }
    private lateinit var bubble: View

    /** Long-presses a received text and returns the actions of the menu it opens. */
    private fun openMenu(): List<ActionItem> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        bubble = View(activity)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply { addView(bubble, 200, 80) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                override fun getItemCount(): Int = 1
            }
        }
        activity.setContentView(list)
        // Idling lets the activity lay out the list, which creates the row holding the bubble.
        shadowOf(Looper.getMainLooper()).idle()
        val session = ImSessionBasic("0:1:2:5")
        // The tags give the handler the int 7, the message and a TextContent reading hello.
        bubble.setTag(50331648, 7)
        bubble.setTag(134217728, message)
        bubble.setTag(100663296, TextContent().apply { text = "hello" })
        // Only the reply callback does anything, adding to replies; the other callbacks and
        // optional arguments are empty or null.
        val handler = LongClickHandler(session, "1", { replies += it }, {}, TouchHandler(), null,
            activity.supportFragmentManager, OneMessage(list, message)) { null }
        handler.setRecyclerView(list)
        handler.setChatRoomViewModel(ChatRoomViewModel(session))

        assertTrue(handler.longClickListener.onLongClick(bubble))
        assertTrue(handler.isPopupShowing)
        // The popup fills its action list as its show animation starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // latestPopupWindow is the last popup shown in the app, cast to ReactionPopup.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as ReactionPopup
        val actions = popup.actionPowerList.state
        // Keeps only ActionItem entries, so any other entries in the popup's list are not counted
        // as actions.
        return (0 until actions.size()).map { actions.get(it) }.filterIsInstance<ActionItem>()
    }

    @Test
    fun theMenuReplyRepliesToThePressedMessage() {
        // The action with id 0 is clicked with the bubble as the view; the reply must carry the
        // pressed message and the LONG_CLICK action.
        openMenu().first { it.action.id == 0 }.action.listener.onClick(bubble)

        assertEquals(1, replies.size)
        assertSame(message, replies[0].message)
        assertEquals(MessageAction.LONG_CLICK, replies[0].action)
    }

    /** The user info action reports the message (its listener opens the report), so it reads Report. */
    @Test
    fun theMenuOffersReplyCopyAndReport() {
        val activity = RuntimeEnvironment.getApplication()
        assertEquals(listOf("Reply", "Copy", "Report"), openMenu().map { activity.getString(it.action.textRes) })
    }
}

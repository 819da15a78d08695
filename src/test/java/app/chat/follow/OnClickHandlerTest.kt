/*
 * Drives OnClickHandler's click listener with bare views whose tags hold an int, a message and
 * sometimes parsed content. A reply tap must reach the reply callback with the message. A shared
 * post must start an activity whose URI names moments_page and the item id. A GIF must open a
 * detail sheet whose first button shares its URL. Collaborators are stubs, and the lazy page scope
 * throws if it is ever read.
 */
package app.chat.follow

import android.content.Intent
import android.os.Looper
import android.view.View
import com.bytedance.snail.R
import com.bytedance.tux.sheet.sheet.TuxSheet
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.im.message.content.GifContent
import org.robolectric.Robolectric
import ui.ThemedHost
import androidx.recyclerview.widget.RecyclerView
import app.im.session.ImConversation
import app.im.session.ImSessionBasic
import chat.listener.MessageListAction
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.viewmodel.ScrollToMessageViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListAbility
import msg.action.MessageAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.google.gson.Gson
import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent
import replyaction.ReplyMessage

/** A tap on a row's reply icon starts a reply to its message; a tap on a shared post opens the post. */
@RunWith(RobolectricTestRunner::class)
class OnClickHandlerTest {
    /**
     * A player whose methods all do nothing.
     */
    private object NoPlayer : AwemePlayer {
        override fun playAweme(v: View?, id: String?, m: Message2?, s: ImConversation?, a: String?, f: Boolean, e: String?) = Unit
        override fun buildPlayTask(message: Message2?, businessID: BusinessID?): Runnable = Runnable { }
        override fun prepare(message: Message2?) = Unit
        override fun onShareUserFetched(user: IMUser?) = Unit
        override fun createResendAction(message: Message2?, businessID: BusinessID?): Runnable = Runnable { }
    }

    /**
     * Wraps a bare RecyclerView and reports no messages and no visible rows.
     */
    private class NoList(private val list: RecyclerView) : MessageListAbility {
        override fun getMessages(): List<Message2> = emptyList()
        override fun getRecyclerView(): RecyclerView = list
        override fun addCallback(callback: MessageListAction) = Unit
        override fun removeCallback(callback: MessageListAction) = Unit
        override fun getVisibleModels(): List<app.chat.holder.BaseMessageViewHolder<*>?> = emptyList()
    }

    @Test
    fun theReplyIconRepliesToItsMessage() {
        val context = RuntimeEnvironment.getApplication()
        val replies = mutableListOf<ReplyMessage>()
        // The lazy page scope throws on first access, so the test fails if this click path reads
        // it; the third argument is the reply callback.
        val handler = OnClickHandler(
            ImSessionBasic("0:1:2:5"),
            lazy { error("no page scope") },
            { replies += it },
            NoPlayer,
            { _, _ -> },
            ScrollToMessageViewModel(),
            NoList(RecyclerView(context)),
            SendMessageVM(),
        )
        val message = Message2().apply { uuid = "m1"; conversationId = "0:1:2:5" }
        val icon = View(context).apply {
            setTag(50331648, 57)
            setTag(134217728, message)
        }

        // The click has only the int tag and the message to go on; the reply must hold that same
        // message and the REPLY_ICON action.
        handler.onClickListener.onClick(icon)

        assertEquals(1, replies.size)
        assertSame(message, replies[0].message)
        assertEquals(MessageAction.REPLY_ICON, replies[0].action)
    }

    @Test
    fun aSharedPostOpensOnTheMomentsPage() {
        val context = RuntimeEnvironment.getApplication()
        // Unlike the other tests, a SharedPostPlayer is passed as the player, and the click is
        // expected to start an activity.
        val handler = OnClickHandler(
            ImSessionBasic("0:1:2:5"),
            lazy { error("no page scope") },
            { },
            SharedPostPlayer(),
            { _, _ -> },
            ScrollToMessageViewModel(),
            NoList(RecyclerView(context)),
            SendMessageVM(),
        )
        val post = View(context).apply {
            setTag(50331648, 2)
            setTag(134217728, Message2().apply { uuid = "m2"; msgType = 8 })
            // Gson parses JSON holding only item_id 77, which must come back as the item_id query
            // parameter.
            setTag(100663296, Gson().fromJson("{\"item_id\":\"77\"}", ShareAwemeContent::class.java))
        }

        handler.onClickListener.onClick(post)

        val opened = shadowOf(context).nextStartedActivity
        assertEquals("moments_page", opened.data?.host)
        assertEquals("77", opened.data?.getQueryParameter("item_id"))
    }

    @Test
    fun aTappedGifOpensItsDetailSheetWhoseShareButtonSharesTheGif() {
        // The host here is a ThemedHost activity, because the sheet is looked up in its fragment
        // manager.
        val activity = Robolectric.buildActivity(ThemedHost::class.java).setup().get()
        val handler = OnClickHandler(
            ImSessionBasic("0:1:2:5"),
            lazy { error("no page scope") },
            { },
            NoPlayer,
            { _, _ -> },
            ScrollToMessageViewModel(),
            NoList(RecyclerView(activity)),
            SendMessageVM(),
        )
        val gif = View(activity).apply {
            setTag(50331648, 10)
            // The message gets status 2 beside its uuid; the content tag holds the sticker id and
            // one URL.
            setTag(134217728, Message2().apply { uuid = "m3"; msgStatus = 2 })
            setTag(100663296, GifContent().apply { stickerId = "g1"; url = UrlModel().apply { urlList = listOf("https://gif.example/g1.gif") } })
        }

        handler.onClickListener.onClick(gif)
        // Idling the main looper lets the sheet fragment be added before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("StickerOnClickDetailSheet") as TuxSheet
        // The !! operators make the test fail at once if the dialog or the cta_first button is
        // missing.
        sheet.dialog!!.findViewById<View>(R.id.cta_first)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The outer started intent carries the inner share intent in EXTRA_INTENT, as a chooser
        // does; the inner EXTRA_TEXT must be the GIF URL.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals("https://gif.example/g1.gif", shared?.getStringExtra(Intent.EXTRA_TEXT))
    }
}

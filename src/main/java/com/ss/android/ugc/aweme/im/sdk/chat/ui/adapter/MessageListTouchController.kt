package com.ss.android.ugc.aweme.im.sdk.chat.ui.adapter

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import actionlink.ActionLinkClickHandler
import activityutil.ActivityFragments
import app.chat.follow.LongClickHandler
import app.chat.follow.OnClickHandler
import app.chat.follow.SharedPostPlayer
import app.chat.follow.TouchHandler
import app.chat.follow.getEmojiReactions
import app.chat.follow.reactToMessage
import app.chat.holder.BaseMessageViewHolder
import app.im.reaction3.MessageReaction
import app.im.session.ImConversation
import app.update.listener2.MessageListener
import app.im.visibility.MessageViewType
import com.bytedance.ies.powerlist.PowerAdapter
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.messagelist.api.ability.ClickHandlerAbility
import com.ss.android.ugc.aweme.im.sdk.chat.feature.prirevel.PrireVelViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.viewmodel.ScrollToMessageViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.feature.reaction.IMChatRoomLongPressPopup
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.reply.MessageReplyVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListAbility
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.IMLegacyViewHolderCompatPowerCell
import events.ForceRefreshEvent
import im.event.SendEvent
import im.util.AccountUtil
import kotlinx.coroutines.Job
import replyaction.ReplyMessage
import router.Router
import viewholder.LazyView

/**
 * The touch handling of one chat page's message rows (the page's ClickHandlerAbility): touches go to
 * a TouchHandler (press point, touch slop), long presses to the first commit's LongClickHandler (the
 * message menu and reactions), taps to its OnClickHandler (opens what a row shows), double taps to a
 * DoubleTapHandler (a heart reaction, taken back when the message has it). post() runs a reply entry
 * that needs no touch: a chat opened from a push notice of a message starts a reply to it.
 */
class MessageListTouchController(
    private val sessionInfo: ImConversation,
    private val recyclerView: RecyclerView,
    @Suppress("UNUSED_PARAMETER") layoutManager: RecyclerView.LayoutManager,
    private val messageReplyVM: Lazy<MessageReplyVM>,
    longPressPopup: LazyView<IMChatRoomLongPressPopup>?,
    private val messageListAbility: MessageListAbility,
    @Suppress("UNUSED_PARAMETER") prireVelVM: PrireVelViewModel?,
    scrollToMessageVM: ScrollToMessageViewModel,
    sendMessageVM: SendMessageVM,
    private val messageListVM: MessageListViewModel,
    private val submit: (SendEvent) -> Job,
) : ClickHandlerAbility {
    private val curUid: String = AccountUtil.getCurrentUid()
    private val touchHandler = TouchHandler()

    private val longPressHandler = LongClickHandler(
        sessionInfo, curUid,
        { reply -> messageReplyVM.value.setReplyMessage(reply) },
        // A message deleted for the user leaves the list on the next rebuild.
        { submit(ForceRefreshEvent()) },
        touchHandler, longPressPopup,
        ActivityFragments.findFragmentActivity(recyclerView.context)?.supportFragmentManager,
        messageListAbility,
        { msg -> holderOf(msg) },
    )

    private val clickHandler = OnClickHandler(
        sessionInfo,
        lazy { requireNotNull(recyclerView.findViewTreeLifecycleOwner()).lifecycleScope },
        { reply -> messageReplyVM.value.setReplyMessage(reply) },
        SharedPostPlayer(),
        ActionLinkClickHandler { context, actionLink -> actionLink.url?.let { Router.build(context, it).open() } },
        scrollToMessageVM, messageListAbility, sendMessageVM,
    )

    private val doubleTapHandler = DoubleTapHandler { msg -> likeMessage(msg) }

    /** Long presses do nothing while messages are being selected (for a report). */
    private val longClickListener = View.OnLongClickListener { v ->
        !messageListVM.currentState().isSelectionMode && longPressHandler.getLongClickListener().onLongClick(v)
    }

    /** A row's content handing on a message it points to (a quote): the list shows that message. */
    private val clickDelegate = object : MessageListener {
        override fun onMessageReceived(message: Message2) {
            messageListAbility.locateMessage(recyclerView, message)
        }

        override fun filterMessage(type: MessageViewType, msg: Message2): Boolean = false
    }

    fun getLongPressHandler(): LongClickHandler = longPressHandler

    fun getDoubleTapHandler(): DoubleTapHandler = doubleTapHandler

    /** What the rows bind their taps, long presses and touches to: this controller. */
    fun getClickHandler(): ClickHandlerAbility = this

    /** A chat opened from a push notice of a message starts a reply to it. */
    fun post(action: ReplyMessage) {
        messageReplyVM.value.setReplyMessage(action)
    }

    override fun getClickListener(): View.OnClickListener = clickHandler.onClickListener

    override fun getLongClickListener(): View.OnLongClickListener = longClickListener

    override fun getTouchListener(): View.OnTouchListener = touchHandler

    override fun getClickDelegate(): MessageListener = clickDelegate

    /** A heart for the double-tapped message, or none when the user's reaction already is one. */
    private fun likeMessage(msg: Message2) {
        val heart = MessageReaction.BaseReaction.DalviTec("\u2764\ufe0f")
        val current = getEmojiReactions(msg, curUid)
        reactToMessage(sessionInfo, msg, heart, current, curUid, hashMapOf("like_method" to "double_click"))
    }

    /** The row holder that shows msg, if it is on screen. */
    private fun holderOf(msg: Message2): BaseMessageViewHolder<*>? {
        for (i in 0 until recyclerView.childCount) {
            val holder = when (val viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))) {
                is BaseMessageViewHolder<*> -> viewHolder
                is PowerAdapter.CellHolder -> (viewHolder.cell as? IMLegacyViewHolderCompatPowerCell<*>)?.holder
                else -> null
            }
            if (holder != null && holder.message?.uuid == msg.uuid) return holder
        }
        return null
    }
}

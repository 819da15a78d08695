package com.ss.android.ugc.aweme.im.sdk.chat.feature.group.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.chat.notice.core.ListenerSet
import app.chat.notice.core.Observable
import app.ui.collapse.SessionController
import com.bytedance.im.core.model.Conversation
import com.bytedance.snail.R
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter
import im.chat.ui.StreakPanelBridge

/**
 * The banner of a group one can no longer chat in: why (the group is gone, or one is no longer in
 * it), and its actions: delete the chat, view the group's details, appeal a ban. Its animation
 * callback is told when it opens and closes.
 */
class GroupChatBlockBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), Observable by ListenerSet() {

    private var animationCallback: SessionController.SessionListener? = null

    private var opened = false

    fun setAnimationCallback(callback: SessionController.SessionListener?) {
        animationCallback = callback
    }

    fun bind(
        conversation: Conversation?,
        onDeleteConversationClick: () -> Unit,
        onViewDetailsClick: (Conversation) -> Unit,
        onAppealClick: (Conversation) -> Unit,
    ) {
        findViewById<TextView>(R.id.group_block_text)?.setText(
            if (conversation != null && conversation.isDissolved) R.string.group_block_inactive else R.string.group_block_left
        )
        findViewById<View>(R.id.group_block_delete)?.setOnClickListener { onDeleteConversationClick() }
        findViewById<View>(R.id.group_block_details)?.apply {
            visibility = if (conversation != null) View.VISIBLE else View.GONE
            setOnClickListener { conversation?.let(onViewDetailsClick) }
        }
        val banned = conversation != null && GroupUtilCenter.INSTANCE.conversationHelper.getBanState(conversation)
            .let { it is StreakPanelBridge.BanState.BanPermanentlyState || it is StreakPanelBridge.BanState.BanTemporarily }
        findViewById<View>(R.id.group_block_appeal)?.apply {
            visibility = if (banned) View.VISIBLE else View.GONE
            setOnClickListener { conversation?.let(onAppealClick) }
        }
        visibility = View.VISIBLE
        if (!opened) {
            opened = true
            animationCallback?.onOpen()
        }
    }

    /** The conversation changed while the banner shows: bound again. */
    fun refresh(
        conversation: Conversation?,
        onDeleteConversationClick: () -> Unit,
        onViewDetailsClick: (Conversation) -> Unit,
        onAppealClick: (Conversation) -> Unit,
    ) = bind(conversation, onDeleteConversationClick, onViewDetailsClick, onAppealClick)

    /** Hides the banner and tells the notice engine and the callback that it went away. */
    fun dismiss() {
        visibility = View.GONE
        opened = false
        animationCallback?.onClose()
        notifyListeners()
    }
}

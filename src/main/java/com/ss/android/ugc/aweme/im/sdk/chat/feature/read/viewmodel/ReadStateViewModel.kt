package com.ss.android.ugc.aweme.im.sdk.chat.feature.read.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.holder.BaseMessageViewHolder
import app.im.session.ImConversation
import chat.listener.MessageListAction
import com.bytedance.im.core.model.Message2
import im.client2.ImClient

/**
 * The chat room's read state, one per chat fragment: it marks the conversation read when the chat
 * comes to the front, when its messages are loaded and when the user types, and it remembers which
 * messages' read marks were already reported (ReadStatusViewHolder reports each once).
 */
class ReadStateViewModel : ViewModel(), MessageListAction, DefaultLifecycleObserver {
    private var sessionInfo: ImConversation? = null
    private var boundFragment: Fragment? = null
    private val reportedMessageIds: MutableSet<String> = HashSet()

    fun setSessionInfo(sessionInfo: ImConversation?) {
        this.sessionInfo = sessionInfo
    }

    fun getReportedMessageIds(): MutableSet<String> = reportedMessageIds

    /** Follows the fragment's lifecycle: reads are marked on each resume. */
    fun bindFragment(fragment: Fragment) {
        if (boundFragment === fragment) return
        boundFragment?.lifecycle?.removeObserver(this)
        boundFragment = fragment
        fragment.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) = markRead()

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        if (boundFragment === owner) boundFragment = null
    }

    fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (count > 0) markRead()
    }

    /** The message of this seq was read in the list: the conversation is marked read (the client marks whole conversations). */
    fun markMessageRead(seq: Long) = markRead()

    private fun markRead() {
        val session = sessionInfo ?: return
        ImClient.companion.forBusiness(session.businessId).markConversationsRead(listOf(session.conversationId))
    }

    override fun onMessagesLoaded(list: List<Message2>?) {
        if (!list.isNullOrEmpty()) markRead()
    }

    override fun onRefresh() {}
    override fun onLoadMore() {}
    override fun onItemClick(viewHolder: BaseMessageViewHolder<*>?) {}
    override fun onItemLongClick(viewHolder: BaseMessageViewHolder<*>?) {}
    override fun onItemAvatarClick(viewHolder: BaseMessageViewHolder<*>?) {}
    override fun onItemBound(viewHolder: BaseMessageViewHolder<*>?, innerCellType: Int) {}
    override fun onItemDelete(holder: BaseMessageViewHolder<*>?) {}

    companion object {
        /** The fragment's read-state view model (created on first use). */
        fun get(fragment: Fragment): ReadStateViewModel = ViewModelProvider(fragment).get(ReadStateViewModel::class.java)

        fun of(fragment: Fragment): ReadStateViewModel = get(fragment)
    }
}

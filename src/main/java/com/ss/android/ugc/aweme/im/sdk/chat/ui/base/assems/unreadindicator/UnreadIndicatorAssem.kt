package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.unreadindicator

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import assem.BaseAssem
import com.bytedance.assem.provider.findAbility
import com.bytedance.assem.provider.registerAbility
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListAbility
import com.bytedance.snail.R

/**
 * The unread pill of a chat (app.chat.assembly.UnreadIndicatorConfig puts it in the assem
 * container): "N new messages" while there are unread messages above; a tap scrolls the message
 * list to the target with the given scroller, runs the click action and hides the pill. It is the
 * UnreadIndicatorAbility of its chat page (offered in the page fragment's scope, where the message
 * list finds it). Once the read anchor reaches the first unread message the pill goes.
 */
class UnreadIndicatorAssem : BaseAssem(), UnreadIndicatorAbility {

    private var pill: TextView? = null
    private var unreadSeq = Long.MAX_VALUE

    override fun createContentView(container: View): View {
        val view = TextView(container.context).apply { visibility = View.GONE }
        if (container is ViewGroup) {
            addToContainer(container, view)
        }
        pill = view
        return view
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        registerAbility(fragment ?: this, this, UnreadIndicatorAbility::class.java)
    }

    override fun bindUnreadIndicator(
        unreadCount: Long,
        totalMessageTarget: Int,
        onUnreadClick: Function0<Unit>,
        smoothScroller: RecyclerView.SmoothScroller,
    ) {
        val view = pill ?: return
        if (unreadCount <= 0) {
            view.visibility = View.GONE
            return
        }
        val count = unreadCount.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        view.text = view.resources.getQuantityString(R.plurals.im_unread_messages, count, count)
        view.visibility = View.VISIBLE
        view.setOnClickListener {
            smoothScroller.targetPosition = totalMessageTarget
            findList(view.rootView)?.layoutManager?.startSmoothScroll(smoothScroller)
            onUnreadClick.invoke()
            view.visibility = View.GONE
        }
    }

    override fun setUnreadSeq(unreadSeq: Long) {
        this.unreadSeq = unreadSeq
    }

    override fun setAnchorSeq(lastReadSeq: Long) {
        if (lastReadSeq >= unreadSeq) {
            pill?.visibility = View.GONE
        }
    }

    /**
     * Scrolls the chat's message list (the page's MessageListAbility: its messages in the list's order) to the message
     * of this index; nothing happens when the list does not hold it.
     */
    override fun scrollToMessage(messageIndex: Long) {
        val list = findAbility(fragment ?: this, MessageListAbility::class.java, null) ?: return
        val position = list.getMessages().indexOfFirst { it.index == messageIndex }
        if (position < 0) return
        list.getRecyclerView().scrollToPosition(position)
    }

    /** The chat's message list: the first RecyclerView under root. */
    private fun findList(root: View): RecyclerView? {
        if (root is RecyclerView) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                findList(root.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}

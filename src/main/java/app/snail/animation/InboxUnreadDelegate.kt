package app.snail.animation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.conversation.ConversationQuery
import assem.list.BindingContentAssem
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.R
import com.bytedance.snail.app.databinding.MainFragmentBinding
import im.client2.ImClient

/**
 * The inbox tab's unread badge: each time the main page starts, the number of unread messages in the
 * user's conversations (the IM client's store) on the bottom bar's inbox item; no badge at 0.
 */
class InboxUnreadDelegate {
    fun bind(fragment: BindingContentAssem<MainFragmentBinding>) {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START && fragment.hasContainerView()) {
                val unread = runCatching {
                    ImClient.companion.forBusiness(BusinessID.SNAIL_IM)
                        .getUnreadInfo(Long.MAX_VALUE, -1, ConversationQuery())?.conversations.orEmpty().sumOf { it.unreadCount }
                }.getOrDefault(0L)
                val bar = fragment.binding.mainBottomNavigationView
                if (unread > 0) bar.getOrCreateBadge(R.id.main_tab_inbox).number = unread.toInt() else bar.removeBadge(R.id.main_tab_inbox)
            }
        })
    }
}

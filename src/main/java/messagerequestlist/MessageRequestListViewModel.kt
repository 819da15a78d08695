/*
 * Supplies BaseListPage with what it needs to show the request list. That is a binder for the
 * fragment layout, the chat list and status container read through that binding, a view model, and
 * the cell type its rows use.
 */
package messagerequestlist

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.inbox.MessageCategory
import app.subscribe.VMScope
import assem.vm.assemViewModels
import binding.InboxMessageRequestFragmentBinding
import com.bytedance.ies.powerlist.PowerCell
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.snail.inbox.impl.ui.chatlist.cell.ChatListSingleChatCell
import com.bytedance.snail.inbox.impl.ui.messagebox.MessageBoxViewModel
import inboxvm.MessageBoxViewModelFactory
import page.BaseListPage

/**
 * The message-request box's list (MessageRequestFragment.getListClass): the box's MessageBoxViewModel (the one its fragment
 * holds, same key and store) pages its request rows into the box's chat list.
 */
class MessageRequestListViewModel : BaseListPage<InboxMessageRequestFragmentBinding, MessageBoxViewModel>() {
    /**
     * Lazy, so binding is read on first use rather than during construction.
     */
    override val powerList: PowerList by lazy { binding.messageRequestChatList }

    override val bindingFactory: (View) -> ViewBinding = InboxMessageRequestFragmentBinding::bind

    override val statusContainer: FrameLayout by lazy { binding.statusContainer }

    /**
     * The factory fixes the view model's category to MessageCategory.MESSAGE_REQUEST.
     */
    override val viewModel: MessageBoxViewModel by assemViewModels(
        MessageBoxViewModel::class, VMScope.AssemVmPermissionScope,
        { "assem_" + MessageBoxViewModel::class.java.name }, { it },
        { MessageBoxViewModelFactory(MessageCategory.MESSAGE_REQUEST) },
    )

    /**
     * The only cell class registered with the list.
     */
    override val cellClasses: Array<Class<out PowerCell<*>>> = arrayOf(ChatListSingleChatCell::class.java)
}

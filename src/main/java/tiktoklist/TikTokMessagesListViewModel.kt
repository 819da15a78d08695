/*
 * Supplies what a BaseListPage needs for the TikTok-messages box: how to bind its layout, which
 * chat list and status container to use, the view model that feeds rows, and the cell type that
 * renders them.
 */
package tiktoklist

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.inbox.MessageCategory
import app.subscribe.VMScope
import assem.vm.assemViewModels
import com.bytedance.ies.powerlist.PowerCell
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.snail.inbox.impl.ui.chatlist.cell.ChatListSingleChatCell
import com.bytedance.snail.inbox.impl.ui.messagebox.MessageBoxViewModel
import databinding.TikTokMessagesBinding
import inboxvm.MessageBoxViewModelFactory
import page.BaseListPage

/**
 * The TikTok-messages box's list (TikTokMessagesFragment.getListClass): the box's MessageBoxViewModel (the one its fragment
 * holds, same key and store) pages its rows into the box's chat list.
 */
class TikTokMessagesListViewModel : BaseListPage<TikTokMessagesBinding, MessageBoxViewModel>() {
    /**
     * Lazy: the binding is read at first access, not when the page object is constructed.
     */
    override val powerList: PowerList by lazy { binding.chatList }

    override val bindingFactory: (View) -> ViewBinding = TikTokMessagesBinding::bind

    override val statusContainer: FrameLayout by lazy { binding.statusContainer }

    /**
     * The key is "assem_" followed by MessageBoxViewModel's class name; the factory builds the
     * view model for the TIKTOK_MESSAGE category.
     */
    override val viewModel: MessageBoxViewModel by assemViewModels(
        MessageBoxViewModel::class, VMScope.AssemVmPermissionScope,
        { "assem_" + MessageBoxViewModel::class.java.name }, { it },
        { MessageBoxViewModelFactory(MessageCategory.TIKTOK_MESSAGE) },
    )

    /**
     * Only one cell type is registered, so every row renders as a single chat.
     */
    override val cellClasses: Array<Class<out PowerCell<*>>> = arrayOf(ChatListSingleChatCell::class.java)
}

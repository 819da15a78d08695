package tiktoklist

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.inbox.MessageCategory
import chatlist.BaseListFragment
import com.bytedance.im.core.internal.utils.Tracer
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.ies.powerlist.PowerList2
import databinding.TikTokMessagesBinding
import im.client2.MessageOperator

/**
 * The TikTok-messages box's content (TikTokMessagesFragment's ui content assem): its chat list and status container, synced
 * when bound, as MessageRequestListFragment is for the message-request box.
 */
class TikTokMessagesListFragment : BaseListFragment<TikTokMessagesBinding>() {
    override val inflater: (View) -> ViewBinding = TikTokMessagesBinding::bind

    override fun getPowerList(): PowerList = getChatList()

    override fun getChatList(): PowerList2 = binding.chatList

    override fun getStatusContainer(): FrameLayout = binding.statusContainer

    override fun getChatListType(): MessageCategory = MessageCategory.TIKTOK_MESSAGE

    override fun syncData() {
        MessageOperator.forBusiness(BusinessID.SNAIL_IM).syncAll(Tracer(), false)
    }
}

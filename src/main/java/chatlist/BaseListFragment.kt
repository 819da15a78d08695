package chatlist

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.inbox.MessageCategory
import assem.list.BindingContentAssem
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.ies.powerlist.PowerList2

/**
 * The content of an inbox box (MessageRequestListFragment): the chat list of one category, its status container, and the
 * sync that brings the category's conversations in, run once the box's view is bound.
 */
abstract class BaseListFragment<BINDING : ViewBinding> : BindingContentAssem<BINDING>() {
    abstract fun getPowerList(): PowerList

    abstract fun getChatList(): PowerList2

    abstract fun getStatusContainer(): FrameLayout

    abstract fun getChatListType(): MessageCategory

    abstract fun syncData()

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        syncData()
    }
}

package com.bytedance.snail.notice.impl.ui.interactive

import android.view.View
import androidx.viewbinding.ViewBinding
import app.subscribe.VMScope
import assem.vm.assemViewModels
import com.bytedance.ies.powerlist.PowerCell
import com.bytedance.snail.notice.impl.databinding.NoticeNotificationFragmentBinding
import page.BaseListPage

/**
 * The notification page's list (NotificationFragment.listClass, mounted over the page's view):
 * the notices of the page's view model in noticeList, pulled to refresh.
 */
class InteractiveNoticeFragment : BaseListPage<NoticeNotificationFragmentBinding, NotificationFragment.ViewModel>() {

    override val bindingFactory: (View) -> ViewBinding = NoticeNotificationFragmentBinding::bind

    override val powerList get() = binding.noticeList

    override val statusContainer get() = binding.noticeStatusContainer

    override val refreshLayout get() = binding.noticeRefreshLayout

    override val viewModel: NotificationFragment.ViewModel by assemViewModels(
        NotificationFragment.ViewModel::class, VMScope.AssemVmPermissionScope,
        { "assem_" + NotificationFragment.ViewModel::class.java.name }, { it }, null,
    )

    override val cellClasses: Array<Class<out PowerCell<*>>> = arrayOf(NotificationCell::class.java)
}

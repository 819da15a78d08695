package com.bytedance.snail.notice.impl.ui.system

import android.view.View
import androidx.viewbinding.ViewBinding
import app.subscribe.VMScope
import assem.vm.assemViewModels
import com.bytedance.ies.powerlist.PowerCell
import com.bytedance.snail.notice.impl.databinding.NoticeSystemFragmentBinding
import page.BaseListPage

/**
 * The system notifications page's list (SystemNoticeFragment.listClass, mounted over the page's
 * view): the system notices of the page's view model in noticeList, pulled to refresh.
 */
class SystemNoticeListPage : BaseListPage<NoticeSystemFragmentBinding, SystemNoticeFragment.ViewModel>() {

    override val bindingFactory: (View) -> ViewBinding = NoticeSystemFragmentBinding::bind

    override val powerList get() = binding.noticeList

    override val statusContainer get() = binding.noticeStatusContainer

    override val refreshLayout get() = binding.noticeRefreshLayout

    override val viewModel: SystemNoticeFragment.ViewModel by assemViewModels(
        SystemNoticeFragment.ViewModel::class, VMScope.AssemVmPermissionScope,
        { "assem_" + SystemNoticeFragment.ViewModel::class.java.name }, { it }, null,
    )

    override val cellClasses: Array<Class<out PowerCell<*>>> = arrayOf(SystemNoticeCell::class.java)
}

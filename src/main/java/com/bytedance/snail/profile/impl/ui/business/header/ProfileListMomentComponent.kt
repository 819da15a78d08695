package com.bytedance.snail.profile.impl.ui.business.header

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.snail.profile.impl.platform.component.base.BaseUIComponent
import com.bytedance.snail.profile.impl.ui.business.list.moment.ProfileMomentCoverCell
import model.MomentCover
import moment.MomentInfo

/**
 * The profile's moment list (the list_moment node of ProfileTreeBuilder's tree): a row of square covers, three across
 * the screen, of the moments the page's view model loaded (ProfileVMMomentDelegate.bindMoment puts them into the
 * node's MomentInfo), each a ProfileMomentCoverCell that opens the profile's moments grid. Shown while it holds covers:
 * the server answers a profile's moments only to whom may see them (the page's tree is built before it knows the
 * user's relation, so the node's state is not read here).
 */
class ProfileListMomentComponent : BaseUIComponent<MomentInfo>() {
    private var list: PowerList? = null

    override fun getComponentId(): String = "list_moment"

    override fun createView(): View = PowerList(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        registerCells(ProfileMomentCoverCell::class.java)
        list = this
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        refresh()
    }

    override fun shouldShow(model: MomentInfo?): Boolean = !model?.itemList?.items.isNullOrEmpty()

    override fun refresh() {
        val vm = profileViewModel ?: return
        val info = data ?: return
        vm.bindList(list)
        vm.bindSection(info, nodeInfo?.component)
        val covers = if (shouldShow(info)) {
            info.itemList?.items.orEmpty().map {
                MomentCover(it.feedId.toString(), vm.userId, MomentCover.Cover(it.cover.url))
            }
        } else {
            emptyList()
        }
        list?.state?.setAllAndNotify(covers, null)
        view?.visibility = if (covers.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        private const val COLUMNS = 3

        fun calculateCoverWidth(context: Context): Int = context.resources.displayMetrics.widthPixels / COLUMNS
    }
}

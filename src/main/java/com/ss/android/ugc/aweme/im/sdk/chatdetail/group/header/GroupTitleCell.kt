/*
 * Displays a group chat's title row in a power list: it supplies the title layout, finds its
 * avatar, title, icon, name-editing and loading views, and listens to two view models. Once the
 * view is created, it subscribes to the member list's update flag and the detail state's
 * conversation-updated flag. Binding and both listeners go through the detail view model's action
 * handler.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.group.header

import android.widget.LinearLayout
import android.widget.ProgressBar
import assem.AssemViewModelReceiver
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells.viewModel as assemViewModel
import com.bytedance.ies.powerlist.PowerCell
import com.bytedance.tux.icon.TuxIconView
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.base.ui.SmartAvatarImageView
import com.ss.android.ugc.aweme.im.sdk.chatdetail.group.functions.GroupDetailViewModel
import com.ss.android.ugc.aweme.im.sdk.chatdetail.group.member.GroupMemberListVM
import com.ss.android.ugc.aweme.im.sdk.common.ui.widget.ExtendedEditText
import group.detail.GroupDetailState
import headeritem.GroupTitleItem
import app.group.member.state.GroupMemberState as MemberListState
import com.bytedance.snail.R

class GroupTitleCell : PowerCell<GroupTitleItem>(), AssemViewModelReceiver {
    private var selectedPosition = -1

    private val detailVM: GroupDetailViewModel by assemViewModel()

    private val memberListVM: GroupMemberListVM by assemViewModel()

    /**
     * Each view is looked up in itemView only on first access, so none of these may be read before
     * the cell's view exists.
     */
    private val avatarView by lazy {
        itemView.findViewById<SmartAvatarImageView>(R.id.avatar)
    }
    private val titleView by lazy {
        itemView.findViewById<TuxTextView>(R.id.title)
    }
    private val iconView by lazy { itemView.findViewById<TuxIconView>(R.id.icon) }
    private val subtitleView by lazy {
        itemView.findViewById<TuxTextView>(R.id.subtitle)
    }
    private val containerLayout by lazy { itemView.findViewById<LinearLayout>(R.id.group_name_container) }
    private val editText by lazy {
        itemView.findViewById<ExtendedEditText>(R.id.edit)
    }
    private val secondaryIconView by lazy {
        itemView.findViewById<TuxIconView>(R.id.secondary_icon)
    }
    private val progressBar by lazy { itemView.findViewById<ProgressBar>(R.id.group_detail_title_loading) }

    /**
     * The layout supplies every id these lookups use, including the group name container and the
     * title loading bar.
     */
    override fun getLayoutId(): Int {
        return R.layout.im_group_detail_chat_title_item
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Subscriptions are registered once per created view, after the base cell has finished its
        // own setup.
        memberListVM.selectSubscribe(MemberListState::getMemberListUpdated) {
            detailVM.actionHandler
            // Always fails after reading the handler.
            throw NullPointerException()
        }
        detailVM.selectSubscribe(GroupDetailState::conversationUpdated) {
            // The refresh runs only when the wrapped flag is true; a false update leaves the row
            // as it is.
            if (it.peekContent()) {
                refreshDetail()
            }
        }
    }

    private fun refreshDetail() {
        detailVM.actionHandler
        // Always fails after reading the handler.
        throw NullPointerException()
    }

    override fun onBind(t: GroupTitleItem) {
        super.onBind(t)
        detailVM.actionHandler
        // Always fails after reading the handler.
        throw NullPointerException()
    }

    companion object
}

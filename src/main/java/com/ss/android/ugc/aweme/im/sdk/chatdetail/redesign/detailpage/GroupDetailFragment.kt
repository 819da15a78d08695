/*
 * Shows a group chat's detail page for the ImSessionBasic passed in the fragment's arguments.
 * onViewCreated installs the group's hierarchy data, and then subscribes to the view model's
 * state. The avatar and the name update their own views. Every state change resets the action
 * rows' visibility and rebuilds the PowerList through rows. The quit event pops the navigation
 * back stack. allMembersShown is the fragment's only local state and decides whether rows cuts the
 * member list at MEMBER_PREVIEW.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.chat.footer.FooterModel
import app.group.NewGroupDetailRequestItem
import app.im.groupdetail.NewGroupDetailState
import app.im.session.ImSessionBasic
import app.subscribe.VMScope
import assem.AssemViewModelReceiver
import assem.vm.assemble
import chat.hierarchy.GroupChatHierarchyData
import com.bytedance.assem.arch.extensions.assemViewModel
import com.bytedance.im.core.model.Member
import com.bytedance.im.core.proto.GroupRole
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.snail.R
import com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi
import com.ss.android.ugc.aweme.im.sdk.chatdetail.group.common.GroupDetailSeeMoreFooter
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.cell.NewGroupDetailMemberCell
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.cell.NewGroupDetailRequestCell
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.group.NewGroupDetailViewModel
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.changename.ChangeGroupNameFragment
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.SelectUserFragment
import diff.DiffItem
import groupmember.GroupMemberInfo
import groupmember.GroupMemberItem
import im.client2.ImClient

/**
 * A group chat's detail page (its title bar opens it): the group's icon and name, the owner's pending
 * join requests (NewGroupDetailRequestCell) and the members (NewGroupDetailMemberCell, the first
 * few, then a see-more footer), and the rows that change the name, add members and leave. Its state is
 * the first-commit NewGroupDetailViewModel's, over the group chat's hierarchy data; leaving ends the
 * page as the view model's quit event says.
 */
class GroupDetailFragment : Fragment(R.layout.group_detail_fragment), AssemViewModelReceiver {
    /**
     * Read on first use, so the arguments must hold a Serializable ImSessionBasic under
     * ARG_GROUP_SESSION, or requireArguments or the cast throws.
     */
    private val session by lazy { requireArguments().getSerializable(ARG_GROUP_SESSION) as ImSessionBasic }
    /**
     * Lazy, so the view model is first looked up in onViewCreated, after the assemble block has
     * set the hierarchy data.
     */
    private val viewModel by lazy { assemViewModel(NewGroupDetailViewModel::class, VMScope.AssemVmPermissionScope).value }
    /**
     * A plain field, so it starts as false in every new fragment instance.
     */
    private var allMembersShown = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        assemble {
            // Hands this fragment's group session to the assem hierarchy before any subscription
            // below reads the view model.
            hierarchyData(this@GroupDetailFragment) { it.set(GroupChatHierarchyData(session)) }
        }
        val list = view.requireViewById<PowerList>(R.id.group_detail_members)
        // The cell types must be registered before list.state.setAll sends items of those types.
        list.registerCells(NewGroupDetailRequestCell::class.java, NewGroupDetailMemberCell::class.java, GroupDetailSeeMoreFooter::class.java)
        val avatar = IMAvatarLoaderApi.holder.api.createDmAvatarLoader(view.findViewById(R.id.group_detail_avatar), "group_detail_header")
        viewModel.selectSubscribe({ it.groupAvatar }) { avatar.load(session.conversationId, it, null, null) }
        viewModel.selectSubscribe({ it.groupName }) { view.requireViewById<TextView>(R.id.group_detail_name).text = it }
        viewModel.selectSubscribe({ it }) { state ->
            view.requireViewById<View>(R.id.group_detail_change_name).visibility = if (state.isMember) View.VISIBLE else View.GONE
            view.requireViewById<View>(R.id.group_detail_add_members).visibility = if (state.isAddMemberEnabled) View.VISIBLE else View.GONE
            // Only a member who is not the group master sees Leave. A master who is a member gets
            // Change name but no Leave.
            view.requireViewById<View>(R.id.group_detail_leave).visibility =
                if (state.isMember && !state.isGroupMaster) View.VISIBLE else View.GONE
            list.state.setAll(rows(state))
        }
        viewModel.selectSubscribe({ it.quitDetailPage }) {
            // The page pops only when the event yields true.
            if (it.getContentIfNotHandled() == true) {
                findNavController().popBackStack()
            }
        }
        // Join requests are loaded only for the group master, judged once from the state when the
        // view is created.
        if (viewModel.currentState().isGroupMaster) {
            viewModel.loadApplyList()
        }
        view.requireViewById<View>(R.id.group_detail_change_name).setOnClickListener {
            findNavController().navigate(R.id.changeGroupNameFragment, bundleOf(ChangeGroupNameFragment.ARG_CONVERSATION_ID to session.conversationId))
        }
        view.requireViewById<View>(R.id.group_detail_add_members).setOnClickListener {
            findNavController().navigate(R.id.selectUserFragment, bundleOf(SelectUserFragment.ARG_CONVERSATION_ID to session.conversationId))
        }
        view.requireViewById<View>(R.id.group_detail_leave).setOnClickListener {
            // The page is not popped here. Only the quitDetailPage subscription above pops it.
            ImClient.companion.forBusiness(session.businessId).deleteConversation(session.conversationId, null)
        }
    }

    /** The owner's join requests, then the members (the first few until the footer is tapped). */
    private fun rows(state: NewGroupDetailState): List<DiffItem> {
        // Looked up on every rebuild. When the conversation or its owner is unknown, owner is null
        // and every member gets the ordinary role.
        val owner = ImClient.companion.forBusiness(session.businessId).getConversation(session.conversationId)?.coreInfo?.owner
        val members = state.memberList.map { contact ->
            val member = Member(session.conversationId, contact.uid.toLong())
            member.role = if (member.uid == owner) GroupRole.OWNER.value else GroupRole.ORDINARY.value
            // An empty secUid is passed on as null.
            GroupMemberItem(GroupMemberInfo(contact.uid, contact.secUid?.takeIf { it.isNotEmpty() }, member), session.conversationId)
        }
        val rows = mutableListOf<DiffItem>()
        // Request rows appear only for the group master and always come before the members.
        if (state.isGroupMaster) {
            state.requestList.mapTo(rows) { NewGroupDetailRequestItem(it) }
        }
        // With 8 members and a preview of 5, the list shows 5 members and then a footer carrying
        // the count 8. With 5 or fewer members, all of them show and there is no footer.
        if (allMembersShown || members.size <= MEMBER_PREVIEW) {
            rows.addAll(members)
        } else {
            rows.addAll(members.take(MEMBER_PREVIEW))
            rows.add(FooterModel(members.size, R.plurals.group_detail_see_all_members) {
                // After the first tap the flag stays set, so later state updates keep the full
                // list.
                allMembersShown = true
                // view?.let skips the rebuild when the tap arrives after the view is gone.
                // Otherwise the list is rebuilt from the current state.
                view?.let { it.requireViewById<PowerList>(R.id.group_detail_members).state.setAll(rows(viewModel.currentState())) }
            })
        }
        return rows
    }

    companion object {
        const val ARG_GROUP_SESSION = "groupSession"

        /** The members shown before the see-more footer. */
        private const val MEMBER_PREVIEW = 5
    }
}

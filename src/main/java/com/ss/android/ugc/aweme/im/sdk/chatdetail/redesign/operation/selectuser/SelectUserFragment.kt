/*
 * Runs the screen for adding members to a group conversation. The conversation's current member
 * ids are read from the IM client and passed with the conversation id as SelectUserArgs through
 * assemble. SelectUserViewModel is obtained after that. Its state fills a PowerList of
 * SelectUserCell rows and enables Add, which calls addSelectedMembers. Two one-shot events close
 * the page, and one of them shows a toast first. loadFriends is called last, after every
 * subscription is attached.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.subscribe.VMScope
import assem.AssemViewModelReceiver
import assem.vm.assemble
import com.bytedance.assem.arch.extensions.assemViewModel
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.snail.R
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.cell.SelectUserCell
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.viewmodel.SelectUserViewModel
import im.client2.ImClient
import selectargs.SelectScene
import selectargs.SelectUserArgs

/**
 * The page that adds members to a group (from its detail page): the user's friends who are not in the
 * group, one SelectUserCell each (a tap checks or unchecks one), and Add, which the first-commit
 * SelectUserViewModel turns into the group's new members; the page ends once they are added.
 */
class SelectUserFragment : Fragment(R.layout.select_user_fragment), AssemViewModelReceiver {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val conversationId = requireArguments().getString(ARG_CONVERSATION_ID).orEmpty()
        // An unknown conversation or a null member list gives an empty list, so no existing
        // members are passed on.
        val members = ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(conversationId)?.memberIds.orEmpty()
        assemble {
            hierarchyData(this@SelectUserFragment) {
                // Member ids are passed as strings. The 2 and the ADD_MEMBER scene code are passed
                // through as given.
                it.set(SelectUserArgs(conversationId, 2, SelectScene.ADD_MEMBER.code, members.map { uid -> uid.toString() }))
            }
        }
        val viewModel = assemViewModel(SelectUserViewModel::class, VMScope.AssemVmPermissionScope).value
        val list = view.requireViewById<PowerList>(R.id.select_user_list)
        // The cell type is registered before the state subscription below fills the list.
        list.registerCells(SelectUserCell::class.java)
        val add = view.requireViewById<View>(R.id.select_user_add)
        add.setOnClickListener { viewModel.addSelectedMembers() }
        // setAll replaces every row on each state change. Add is enabled only with at least one
        // selected user and no add in progress.
        viewModel.selectSubscribe({ it }) { state ->
            list.state.setAll(state.selectUserList)
            add.isEnabled = state.selectedUserList.isNotEmpty() && !state.addingMember
        }
        viewModel.selectSubscribe({ it.quitSelectUserPage }) {
            // Closes the page without a toast.
            if (it.getContentIfNotHandled() == true) {
                findNavController().popBackStack()
            }
        }
        viewModel.selectSubscribe({ it.quitSelectUserPageWithAddMemberToast }) {
            // Shows the members-added toast, then closes the page as above.
            if (it.getContentIfNotHandled() == true) {
                Toast.makeText(requireContext(), R.string.group_detail_members_added, Toast.LENGTH_SHORT).show()
                findNavController().popBackStack()
            }
        }
        // Loading starts only after the subscriptions above, so the list and Add button are
        // already bound when the results arrive.
        viewModel.loadFriends()
    }

    companion object {
        const val ARG_CONVERSATION_ID = "conversationId"
    }
}

package groupselect

import app.subscribe.AssemFragmentState
import assem.vm.EventWrapper
import im.select.SelectUserItem
import selectstate.SelectUserInfo

/**
 * State of the select-user page: the offered users, the chosen ones, the search results, and the
 * one-shot events the page acts on (hide the keyboard, a changed selection, leave the page).
 * addingMember is set while the chosen users are being added to the group.
 */
data class SelectUserState(
    val selectUserList: List<SelectUserItem>,
    val selectedUserList: List<SelectUserItem>,
    val searchResultList: List<SelectUserItem>,
    val searchKeyword: String,
    val dismissKeyboard: EventWrapper<Boolean>,
    val quitSelectUserPage: EventWrapper<Boolean>,
    val selectionChanged: EventWrapper<Boolean>,
    val quitSelectUserPageWithAddMemberToast: EventWrapper<Boolean>,
    val quitSelectUserPageAndGroupSettingsPage: EventWrapper<Boolean>,
    val loadingFinish: EventWrapper<Boolean>,
    val inviteInfo: SelectUserInfo,
    val addingMember: Boolean
) : AssemFragmentState

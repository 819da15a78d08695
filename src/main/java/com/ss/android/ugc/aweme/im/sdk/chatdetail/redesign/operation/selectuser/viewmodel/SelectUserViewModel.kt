/*
 * Holds and updates the state of a screen where users are picked from a list, for scenes such as
 * adding group members, choosing admins or starting a chat. Rows come in through memberListener or
 * loadFriends. Each pick goes through updateSelection, which recounts the selection, asks
 * isSelectLimitReached about the scene's cap, and rewrites the selected and disabled flags on the
 * main list, the search results and the selected list in one state change. addSelectedMembers
 * sends the chosen uids through the conversation API, guarded by the addingMember flag, and passes
 * the outcome to addMemberCallback. That callback reports analytics and raises one-shot events
 * that close the page.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.viewmodel

import app.meta.AppContext
import assem.vm.HierarchyDataLazy
import assem.vm.EventWrapper
import assem.vm.HierarchyDataRequests
import app.livechat.ChatEventReporter
import app.events2.EventDispatcher
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.im.core.model.Conversation
import app.contacts.cache.ContactRepositoryHolder
import com.bytedance.im.core.model.GroupMember
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.model.Member
import im.callback.Listener
import com.bytedance.im.core.model.OperationResult
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.im.core.proto.ConversationOperationStatus
import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter
import com.ss.android.ugc.aweme.im.sharepanel.api.IMSharePanelApi
import contacts.ContactSelectorHost
import contacts.ContactSelector
import app.contacts.ContactPicker
import groupconfig.GroupConfig
import app.im.contact.ConversationContact
import app.im.contact.ContactUserKt
import imcallback.ResultCallback
import im.client2.ConversationApi
import im.util.AccountUtil
import im.util.IMLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.chat2.MemberOperation
import app.chat2.MemberListener
import operationresult.handleOperationResult
import selectargs.SelectScene
import selectargs.SelectUserArgs
import im.select.SelectUserItem
import selectpanel.SelectPanelModel
import selectstate.SelectUserInfo
import groupselect.SelectUserState
import groupselect.copy
import sharedstate.NewSharedState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CopyOnWriteArraySet

class SelectUserViewModel : AssemViewModel<SelectUserState>() {

    /**
     * Nullable, and every use below goes through ?., so without args the scene checks all fail and
     * the conversation-derived fields stay null.
     */
    val selectArgs: SelectUserArgs? by HierarchyDataLazy(true, HierarchyDataRequests.create(this, SelectUserArgs::class.java, null))

    private val conversationId by lazy {
        selectArgs?.conversationId
    }

    /**
     * Built once on first access from the args' conversation id under BusinessID.SNAIL_IM; while
     * it is null, addSelectedMembers returns without doing anything.
     */
    private val conversationApi: ConversationApi? by lazy {
        selectArgs?.let { ConversationApi.companion.getConversation(it.conversationId, BusinessID.SNAIL_IM) }
    }

    /**
     * Conversation ids whose show event trackGuestGroupSelectGroupShow has already sent; entries
     * are never removed, so each conversation is reported once for the life of this view model.
     */
    private val reportedConversationIds by lazy {
        CopyOnWriteArraySet<String>()
    }

    /**
     * Fetched once and cached, so the member-limit and membership checks later use this snapshot
     * rather than a fresh read.
     */
    private val currentConversation: Conversation? by lazy {
        conversationApi?.getConversation()
    }

    private val sharedState by lazy { NewSharedState() }

    private val conversationShortId by lazy {
        currentConversation?.conversationShortId
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and CoroutineErrorHandler
     * logs any uncaught throwable from these launches.
     */
    private val scope = CoroutineScope(CoroutineErrorHandler() + SupervisorJob())

    val selectPanelModel by lazy {
        SelectPanelModel()
    }

    private val memberListener = object : MemberListener {
        override fun onMembersFetched(
            conversationId: String,
            memberList: List<ConversationContact>,
            reason: MemberOperation
        ) {
            // Replaces selectUserList wholesale with unselected rows; selectedUserList is left as
            // it was, so earlier picks are not reflected in the new rows.
            setState {
                // Example: in SET_ADMIN_PANEL a fetched list of [me, A, B] becomes rows for A and
                // B only; in every other scene all members are kept.
                val selectItems = memberList.mapNotNull { member ->
                    // The current user is not offered when choosing admins
                    if (selectArgs?.scene == SelectScene.SET_ADMIN_PANEL.code
                        && AccountUtil.isCurrentUser(member.uid)
                    ) {
                        null
                    } else {
                        // A member with no uid gets an empty item id, which no real uid passed to
                        // updateSelection will match.
                        SelectUserItem(
                            member.uid ?: "",
                            ContactUserKt.resolveUser(member),
                            null, false, false, false, null, null, null
                        )
                    }
                }
                copy(selectUserList = selectItems.toList())
            }
        }

        override fun onConversationChanged(conversationId: String) {
        }
    }

    private val contactSelectListener = object : ContactSelector<IMContact> {
    }

    private val contactFilter = object : ContactSelectorHost {
    }

    /**
     * Orders users whose initial is a letter before all others, then by initial, and by
     * case-insensitive display name when initials match. Example: initial "B" sorts before "#"
     * (-1); "anna" and "Bob", both under "A", compare as "anna" < "bob". A null initial counts as
     * a non-letter and compares as "".
     */
    private val userComparator = Comparator { imUser1: IMUser, imUser2: IMUser ->
        val isLetter1 = imUser1.initialLetter?.firstOrNull()?.isLetter() ?: false

        val isLetter2 = imUser2.initialLetter?.firstOrNull()?.isLetter() ?: false
        return@Comparator when {
            isLetter1 && !isLetter2 -> -1
            !isLetter1 && isLetter2 -> 1
            imUser1.initialLetter == imUser2.initialLetter -> {
                (imUser1.displayName ?: "").lowercase()
                    .compareTo((imUser2.displayName ?: "").lowercase())
            }

            else -> (imUser1.initialLetter ?: "").compareTo(imUser2.initialLetter ?: "")
        }
    }

    /**
     * Created on the first setSearchKeyword call, with the two selector objects above as its
     * listener and host.
     */
    private val panelSearcher: ContactPicker by lazy {
        IMSharePanelApi.INSTANCE.api.panelDataProvider
            .createMultiSelector(contactSelectListener, contactFilter)
    }

    private val addMemberCallback by lazy {
        object : ResultCallback<List<GroupMember>?> {
            /**
             * Runs before onResult on the success path, so addingMember is already cleared when
             * the page-closing event fires.
             */
            override fun onSuccess(result: List<GroupMember>?) {
                resetAddingMember()
            }

            override fun onFailure(error: OperationResult?) {
                resetAddingMember()
                // Failure report: the attempted count is taken from the current selection and the
                // success count is always "0".
                IMChatDetailAnalytics.report(
                    "finish_add_member",
                    arrayOf(
                        "to_user_id_set" to "",
                        "enter_from" to selectPanelModel.enterFrom(),
                        "enter_method" to selectPanelModel.enterMethod(),
                        "add_member_cnt" to currentState().selectedUserList.size.toString(),
                        "add_member_cnt_success" to "0"
                    )
                )
                handleOperationResult(AppContext.getContext(), error)
                // A null error counts as status 0. A failure whose status equals APPLY_SUCCEED
                // still closes the page, besides being passed to handleOperationResult.
                if ((error?.statusCode ?: 0) == ConversationOperationStatus.APPLY_SUCCEED.value) {
                    setState { copy(quitSelectUserPage = EventWrapper(true)) }
                }
            }

            override fun onResult(result: List<GroupMember>?, error: OperationResult?) {
                // The success count comes from (result?.size).toString(), so a null result is
                // reported as the text "null" rather than 0.
                IMChatDetailAnalytics.report(
                    "finish_add_member",
                    arrayOf(
                        "to_user_id_set" to IMChatDetailAnalytics.joinIds(
                            result?.map { it.uid.toString() } ?: emptyList()
                        ),
                        "enter_from" to selectPanelModel.enterFrom(),
                        "enter_method" to selectPanelModel.enterMethod(),
                        "add_member_cnt" to currentState().selectedUserList.size.toString(),
                        "add_member_cnt_success" to (result?.size).toString()
                    )
                )
                // Either branch closes the page: with an error it is shown through
                // handleOperationResult first; without one the close event that carries the
                // add-member toast is used.
                if (error != null) {
                    handleOperationResult(AppContext.getContext(), error)
                    setState { copy(quitSelectUserPage = EventWrapper(true)) }
                } else {
                    setState { copy(quitSelectUserPageWithAddMemberToast = EventWrapper(true)) }
                }
            }
        }
    }

    override fun defaultState(): SelectUserState {
        // Arguments are positional, so their order must match SelectUserState's constructor.
        return SelectUserState(
            ArrayList(),
            ArrayList(),
            ArrayList(),
            "",
            EventWrapper(false),
            EventWrapper(false),
            EventWrapper(false),
            EventWrapper(false),
            EventWrapper(false),
            EventWrapper(true),
            SelectUserInfo(),
            false
        )
    }

    /**
     * Called from both onSuccess and onFailure, so every finished request clears the flag that
     * addSelectedMembers uses to block a second send.
     */
    private fun resetAddingMember() {
        setState { copy(addingMember = false) }
    }

    /**
     * Whether the selection has reached the member limit of the current scene.
     *
     * @param selectedCount number of selected users after the change
     * @param containsSelf whether the current user is among the selected ones
     */
    private fun isSelectLimitReached(selectedCount: Int, containsSelf: Boolean): Boolean {
        val scene = selectArgs?.scene
        // Scenes not listed here never reach a limit.
        when {
            scene == SelectScene.INVITED_LIVE_CONTACT.code ||
                    scene == SelectScene.ADD_MEMBER.code
                    || scene == SelectScene.ADD_MEMBER_PANEL.code -> {

                // Users already in the args' selectedUids count toward the group cap. Example: cap
                // 20, 3 preselected, 17 picked gives 20, which is not below 20, so the limit is
                // reached.
                val preSelectedCount = selectArgs?.selectedUids?.size ?: 0
                if (selectedCount + preSelectedCount <
                    GroupUtilCenter.INSTANCE.conversationHelper.getMaxMemberCount(currentConversation)
                ) return false
            }

            scene == SelectScene.CREATE_LIVE_CHAT.code
                    || scene == SelectScene.CREATE_CHAT.code -> {
                // The current user will be in a new chat, so a selection without them counts one
                // extra. Example: cap 10, 9 picked without self gives 10, which reaches the limit.
                val offset = if (containsSelf) 0 else 1
                if (selectedCount + offset < GroupConfig.INSTANCE.maxMemberCount) return false
            }

            else -> return false
        }

        return true
    }

    /**
     * Marks the item with [uid] as selected or not; selecting it clears the other selections.
     *
     * @param uid
     * @param selected
     */
    fun setFilteredUids(uid: String, selected: Boolean) {
        // Single-choice behaviour, e.g. rows A(selected) and B with ("B", true) end as A off, B
        // on, and selectedUserList [B]; with selected false only the target row changes. Disabled
        // flags and search results are left as they are.
        withState { state ->
            // 可点的highlight设置
            val newList =
                state.selectUserList.map { item ->
                    when {
                        // The target is matched first so the clearing rule below never unselects
                        // it.
                        item.itemId == uid -> item.copy(selected = selected)
                        selected && item.isSelected -> item.copy(selected = false)
                        else -> item
                    }
                }
            // 已点的highlight设置
            val newSelectList = newList.filter { it.isSelected }.toList()
            setState {
                copy(
                    selectUserList = newList,
                    selectedUserList = newSelectList
                )
            }
        }
    }

    fun updateSelection(uid: String, selected: Boolean) {
        // Posted immediately, before the recount below, so observers learn of the change at once.
        setStateImmediate { copy(selectionChanged = EventWrapper(true)) }
        if (selectArgs?.scene == SelectScene.ADD_MEMBER.code
            || selectArgs?.scene == SelectScene.ADD_MEMBER_PANEL.code
        ) {
            if (selected) {
                IMChatDetailAnalytics.report(
                    "choose_add_member",
                    arrayOf(
                        "enter_from" to selectPanelModel.enterFrom(),
                        "enter_method" to selectPanelModel.enterMethod()
                    )
                )
            }
        }
        // Assumes the uid is not already in the state being requested. Example: 4 selected and
        // selecting gives 5; deselecting gives 3.
        withState { state ->
            val selectedCount = state.selectedUserList.size + if (selected) 1 else -1
            // True if the current user is already selected or is the row being selected now.
            val containsSelf = state.selectedUserList.firstOrNull {
                it.itemId == AccountUtil.getCurrentUid()
            } != null || (AccountUtil.isCurrentUser(uid) && selected)
            val limitReached = isSelectLimitReached(
                selectedCount,
                containsSelf,
            )

            // Unselected items are disabled once the limit is reached
            val newList = state.selectUserList.map {
                if (it.itemId == uid) {
                    it.copy(
                        selected = selected,
                        disabled = if (selected) false else limitReached
                    )
                } else {
                    it.copy(disabled = if (it.isSelected) false else limitReached)
                }
            }

            // The same rule is applied to the search results so both lists show the same flags.
            val newResultList = state.searchResultList.map {
                if (it.itemId == uid) {
                    it.copy(
                        selected = selected,
                        disabled = if (selected) false else limitReached
                    )
                } else {
                    it.copy(disabled = if (it.isSelected) false else limitReached)
                }
            }

            // Selecting appends the updated row, keeping the order of picks. The row is looked up
            // only in selectUserList, so a uid found only in the search results is not added here.
            val selectedList =
                if (selected) {
                    mutableListOf<SelectUserItem>().apply {
                        addAll(state.selectedUserList)
                        newList.firstOrNull { it.itemId == uid }?.let {
                            add(it)
                        }
                    }
                } else {
                    state.selectedUserList.filter { it.itemId != uid }.toList()
                }
            setState {
                copy(
                    selectUserList = newList,
                    selectedUserList = selectedList,
                    searchResultList = newResultList
                )
            }
        }
    }

    /**
     * Offers the signed-in user's friends (the contacts module's) who are not in the group yet, each a
     * row of the list, none chosen.
     */
    fun loadFriends() {
        // Runs on the main dispatcher. With no conversation or no member ids, the member set is
        // empty and every friend that passes the user filter is offered.
        scope.launch(Dispatchers.Main) {
            val members = currentConversation?.memberIds.orEmpty().map { it.toString() }.toSet()
            val friends = GroupUtilCenter.Companion.getUserFilter()
                .filter(ContactRepositoryHolder.getRepository().getFriends(null))
                .filter { it.uid !in members }
            // Replaces the row list and fires loadingFinish; selectedUserList is not cleared.
            setState {
                copy(
                    selectUserList = friends.map { SelectUserItem(it.uid, it, null, false, false, false, null, null, null) },
                    loadingFinish = EventWrapper(true)
                )
            }
        }
    }

    /** Adds the chosen users to the group; addMemberCallback hears how it went. */
    fun addSelectedMembers() {
        val uids = currentState().selectedUserList.map { it.itemId }
        val api = conversationApi
        // Does nothing when nothing is chosen, there is no conversation API, or a request is still
        // in flight, so repeated taps send only once.
        if (uids.isEmpty() || api == null || currentState().addingMember) return
        setState { copy(addingMember = true) }
        api.queryConversationsWithKv(uids, emptyMap(), object : Listener<List<Member?>?> {
            override fun onItem(members: List<Member?>?) {
                // Null entries are dropped, and each returned member becomes a GroupMember built
                // from its conversation id and uid.
                val added = members.orEmpty().filterNotNull().map { GroupMember(it.conversationId, it.uid) }
                addMemberCallback.onSuccess(added)
                addMemberCallback.onResult(added, null)
            }

            override fun onStatus(error: IMError?) {
                // A null error is passed on with code -1 and no message, so onFailure always gets
                // a result object.
                addMemberCallback.onFailure(OperationResult(error?.code ?: -1, error?.message))
            }
        })
    }

    fun setSearchKeyword(keyword: String?) {
        panelSearcher.search(keyword)
    }

    /**
     * group member select曝光打点
     *
     * @param contact
     */
    fun trackGuestGroupSelectGroupShow(contact: SelectUserItem) {
        // Rows without a conversation are not reported.
        val conversation = contact.imConversation ?: return
        scope.launch(Dispatchers.Main) {
            //防止重复打点
            if (reportedConversationIds.contains(conversation.conversationId)) {
                return@launch
            }
            reportedConversationIds.add(conversation.conversationId)
            // rank is null when the "rank" entry is missing or is not an integer.
            val roomId = selectArgs?.extraMap?.get("room_id")
            val rank = contact.extraMobMap?.get("rank")?.toIntOrNull()
            val memberSelectedCount = selectArgs?.groupIds?.size
            // Counts are read from the state at the time the coroutine runs: all rows and the
            // disabled rows among them.
            val mutualCount = currentState().selectUserList.size
            val imSelectList = currentState().selectUserList.filter { it.isDisabled }
            ChatEventReporter.INSTANCE.reportInviteGuestGroupSelectShow(
                roomId,
                conversation.conversationId,
                rank,
                memberSelectedCount,
                mutualCount,
                imSelectList.size,
                conversation.conversationMemberCount,
                EventDispatcher.INSTANCE.eventLogger
            )
        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so the scope uses it for uncaught
     * exceptions and logs them under TAG.
     */
    class CoroutineErrorHandler : AbstractCoroutineContextElement(
        key = CoroutineExceptionHandler
    ), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            IMLog.errorThrowable(TAG, exception)
        }
    }

    companion object {

        private const val TAG = "SelectUserViewModel"
    }
}

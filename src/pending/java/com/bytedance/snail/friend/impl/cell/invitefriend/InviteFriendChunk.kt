package com.bytedance.snail.friend.impl.cell.invitefriend

import android.content.Context
import assemstate.StateSubscriber
import chunkbase.BaseListChunk
import chunkbase.ChunkContainer
import chunkcallback.ChunkCallback
import com.bytedance.assem.arch.extensions.AssemEvent
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.assem.arch.viewModel.assemViewModel
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.base.widget.power.PowerListEmptyCell
import com.bytedance.snail.common.base.widget.power.PowerListHeaderCell
import com.bytedance.snail.interact.api.InteractApi
import com.ss.android.ugc.aweme.utils.ContactsAuthUtils
import com.ss.android.ugc.aweme.utils.InitialLetterUtils
import contacts.ContactsResult
import contactserror.NoContactsPermissionException
import contactsmodule.ContactsModule
import contactsrepo.ContactsRepository
import dimen.dpToPx
import enterparams.EnterParams
import friendres.R
import inject.Injected
import inject.injectLazy
import inviteitem.InviteItem
import invitelist.hasMore
import invitelist.shouldClearList
import invitelist.syncInviteList
import invitestate.InviteFriendState
import invitestate.InviteListChange
import invitetrack.InviteFriendTracker
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import listitem.ListItem
import logger.Logger
import numberext.orDefault
import permission.PermissionHelper
import powerwidget.HeaderItem
import powerwidget.ListStatus
import textext.isNotNullOrEmpty

class InviteFriendChunk(private val container: ChunkContainer) : BaseListChunk(), StateSubscriber, ChunkCallback {

    override val viewModel: ViewModel by assemViewModel {
        copy(enterParams = container.enterParams)
    }

    override fun onRefresh(isInitial: Boolean) {
        viewModel.refresh(isInitial)
    }

    override fun onPageStateChanged(state: Int) {
        // Only page state 2 releases the barrier; any other state keeps the cached list hidden.
        if (state == 2) {
            viewModel.releaseBarrier()
        }
    }

    override fun onCreate() {
        registerCells(InviteFriendCell::class.java, PowerListHeaderCell::class.java, PowerListEmptyCell::class.java)
        selectSubscribe(viewModel, InviteFriendState::hasLoadedAllData) { loaded ->
            if (!loaded) {
                return@selectSubscribe
            }
            container.onAllDataLoaded()
        }
        selectSubscribe(viewModel, InviteFriendState::refreshStatus) { event ->
            container.onRefreshStatusChanged(event.content)
        }
        selectSubscribe(viewModel, InviteFriendState::listChangeEvent) { event ->
            event?.content?.let { change ->
                powerList.setItems(change.items)
                container.onListChanged(change)
            }
        }
    }

    override fun onAuthorizeClick() {
        viewModel.markTrackAuthorize()
    }

    override fun isCollapsible(): Boolean {
        return false
    }

    class ViewModel : AssemViewModel<InviteFriendState>() {
        private var shouldTrackAuthorize: Boolean = false
        private val contactsProvider: Injected<ContactsRepository> by injectLazy(this, ContactsModule::class)
        private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            onRefreshError(throwable)
        }
        /**
         * SupervisorJob keeps one failed refresh from cancelling the scope, so later refreshes can
         * still launch; uncaught errors go to onRefreshError.
         */
        private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)

        // While set, refreshed lists are kept in the state cache instead of being shown
        private var hasBarrier: Boolean = true
        /**
         * Lazily built from the enterParams in state, which are copied from the container when the
         * view model is created.
         */
        val tracker: InviteFriendTracker by lazy {
            InviteFriendTracker(enterParams.params)
        }

        // Entries with a description first, then by initial letter with "#" last
        private val comparator = Comparator<InviteItem> { first, second ->
            val firstLetter = first.initialLetter
            val secondLetter = second.initialLetter
            when {
                // A row with a description sorts before one without; among rows alike in that,
                // letters decide.
                first.desc.isNotNullOrEmpty() && second.desc.isNullOrEmpty() -> -1
                first.desc.isNullOrEmpty() && second.desc.isNotNullOrEmpty() -> 1
                // Equal letters compare as 0, and sortedWith is stable, so the contact order is
                // kept within a letter.
                firstLetter == secondLetter -> 0
                firstLetter == "#" -> 1
                secondLetter == "#" -> -1
                else -> firstLetter.compareTo(secondLetter)
            }
        }

        private val enterParams: EnterParams
            get() = getState().enterParams

        private fun createHeaderItem(): HeaderItem {
            val title = App.inst.getString(R.string.friends_inviteFriends_header)
            return HeaderItem(title = title, topMargin = dpToPx(20))
        }

        private fun onRefreshError(throwable: Throwable) {
            Logger.d("DEBUG_LOG_TAG") { "invite friend chunk error!" }
            if (throwable is NoContactsPermissionException) {
                updateList(ArrayList())
                syncInviteList(ArrayList(), true)
                setState { copy(refreshStatus = AssemEvent(ListStatus.ERROR)) }
            } else {
                // For any other error the current allItems are published again together with the
                // ERROR status.
                updateList(getState().allItems)
                setState { copy(refreshStatus = AssemEvent(ListStatus.ERROR)) }
            }
        }

        fun refresh(isInitial: Boolean) {
            Logger.d("DEBUG_LOG_TAG") { "invite friend refresh" }
            setState { copy(refreshStatus = AssemEvent(ListStatus.LOADING)) }
            scope.launch {
                val result = contactsProvider.get().loadContacts(0L)
                if (!hasContactsPermission(App.inst)) {
                    // This throw reaches exceptionHandler, which clears the list and reports ERROR
                    // instead of showing stale contacts.
                    throw NoContactsPermissionException()
                }
                // Without contacts authorization the loaded result is discarded and an empty list
                // is shown.
                val contacts = if (!ContactsAuthUtils.isContactsAuthorized(App.inst)) ContactsResult() else result
                val items = toInviteItems(contacts)
                Logger.i("trackAuthorizeFinish") { "in refresh " + needTrackAuthorize() }
                // The flag is reset before tracking, so each authorize click is reported by at
                // most one refresh. The count excludes the header, which is added later.
                if (needTrackAuthorize()) {
                    shouldTrackAuthorize = false
                    Logger.i("trackAuthorizeFinish") { "send " + enterFrom() }
                    tracker.trackAuthorizeFinish(items.size, enterFrom())
                }
                // Status is set before the header is inserted, so an empty contact list still
                // reads SUCCESS_EMPTY.
                updateStatus(items)
                // The header is added only to a non-empty list, so an empty list stays empty.
                items.takeIf { it.isNotEmpty() }?.add(0, createHeaderItem())
                Logger.d("DEBUG_LOG_TAG") { "before invite notify: hasBarrier: $hasBarrier" }
                // Only an initial refresh made while the barrier is held is cached. Later
                // refreshes are shown at once.
                if (shouldCache(isInitial)) {
                    setState { copy(cacheList = CopyOnWriteArrayList(items)) }
                } else {
                    updateList(items)
                    syncInviteList(items, true)
                }
            }
        }

        private fun shouldCache(isInitial: Boolean): Boolean {
            return hasBarrier && isInitial
        }

        fun releaseBarrier() {
            hasBarrier = false
            // The cache is cleared before it is shown, and hasBarrier is already false, so a
            // repeated release has nothing to flush.
            withState { state ->
                Logger.d("DEBUG_LOG_TAG") { "invite flush cache:" + state.cacheList?.size }
                val cached = state.cacheList
                setState { copy(cacheList = null) }
                if (cached != null) {
                    updateList(cached)
                    syncInviteList(cached, true)
                }
            }
        }

        private fun updateList(list: List<ListItem>) {
            val hasMore = hasMore(list)
            setState {
                // Every list update marks all data as loaded, which triggers
                // container.onAllDataLoaded through the subscription in onCreate.
                copy(hasLoadedAllData = true, listChangeEvent = AssemEvent(InviteListChange(list, 0, hasMore)))
            }
        }

        private fun hasContactsPermission(context: Context): Boolean {
            return PermissionHelper.hasPermission(context, "android.permission.READ_CONTACTS")
        }

        private fun updateStatus(list: List<ListItem>) {
            if (list.isEmpty()) {
                setState { copy(refreshStatus = AssemEvent(ListStatus.SUCCESS_EMPTY)) }
            } else {
                setState { copy(refreshStatus = AssemEvent(ListStatus.SUCCESS)) }
            }
        }

        private fun toInviteItems(result: ContactsResult): MutableList<ListItem> {
            return result.contacts.map {
                InviteItem(
                    it.contactName,
                    it.phoneNumber,
                    InitialLetterUtils.getInitialLetter(it.contactName, false),
                    it.desc,
                    reachedInviteLimit(it.phoneNumber)
                )
            }.filter { !it.reachedInviteLimit }.sortedWith(comparator).toMutableList<ListItem>()
        }

        private fun reachedInviteLimit(phoneNumber: String): Boolean {
            // A missing count reads as the default, and numbers at 10 or more are dropped on
            // refresh, so the same limit applies as in invite.
            return inviteCounts[phoneNumber].orDefault() >= 10
        }

        fun invite(toInviteItem: InviteItem, context: Context) {
            val count = inviteCounts[toInviteItem.phoneNumber].orDefault()
            val newCount = count + 1
            inviteCounts[toInviteItem.phoneNumber] = newCount
            // The item leaves the list once a number has been invited 10 times
            if (newCount >= 10) {
                removeItem(toInviteItem)
                if (newCount > 10) {
                    return
                }
            }
            tracker.trackInviteClick()
            InteractApi.get().inviteContact(context, toInviteItem.phoneNumber)
        }

        private fun removeItem(item: InviteItem) {
            val list = ArrayList<ListItem>()
            if (shouldClearList()) {
                list.clear()
            } else {
                list.addAll(getState().allItems)
                list.remove(item)
            }
            updateList(list)
            syncInviteList(list, true)
        }

        private fun needTrackAuthorize(): Boolean {
            return shouldTrackAuthorize
        }

        fun markTrackAuthorize() {
            shouldTrackAuthorize = true
        }

        private fun enterFrom(): String {
            // An empty string is used when enter_from is absent.
            return enterParams.params["enter_from"] ?: ""
        }

        override fun defaultState(): InviteFriendState {
            return InviteFriendState()
        }
    }

    companion object {
        // Invite count per phone number
        private val inviteCounts: MutableMap<String, Int> = LinkedHashMap()
    }
}

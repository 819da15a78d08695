/*
 * Shows the phone contacts a user can invite as a list sorted by initial letter, with a header
 * above any non-empty list. The chunk registers its cells, watches three state fields and passes
 * each change on to its container, while the ViewModel loads contacts on an IO scope and turns
 * them into list items. An initial refresh that finishes before the barrier is lifted parks its
 * list in the state cache, and releaseBarrier later publishes it. Invite counts per phone number
 * live in a companion map shared by every instance, and a number's item leaves the list after its
 * tenth invite.
 */
package com.bytedance.snail.friend.impl.cell.invitefriend

import android.content.Context
import chunkbase.BaseListChunk
import friendhost.InviteFriendHost as ChunkContainer
import chunkcallback.ChunkCallback
import assem.vm.EventWrapper as AssemEvent
import com.bytedance.assem.arch.viewModel.AssemViewModel
import chunkbase.assemViewModel
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.base.widget.power.PowerListEmptyCell
import com.bytedance.snail.common.base.widget.power.PowerListHeaderCell
import com.bytedance.snail.interact.api.InteractApi
import com.ss.android.ugc.aweme.utils.InitialLetterUtils
import contacts.ContactsResult
import contactserror.NoContactsPermissionException
import contactsrepo.ContactsRepository
import dimens.dpToPx
import relationlist.RelationListChunkConfig as EnterParams
import com.bytedance.snail.R
import friendrequest.InviteFriendItem as InviteItem
import friend.list.InviteFriendListState as InviteFriendState
import friend.list.InviteFriendListChangeEvent as InviteListChange
import friend.list.copy
import invitetrack.InviteFriendTracker
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import diff.DiffItem as ListItem
import app.storage3.SnailLogger as Logger
import app.ext.orDefault
import app.permission2.PermissionUtils
import app.ui.state.PowerListHeaderItem as HeaderItem
import app.ui.state.LoadState as ListStatus

class InviteFriendChunk(private val container: ChunkContainer) : BaseListChunk(), ChunkCallback {

    /**
     * The initial state carries the container's pageConfig as chunkConfig, which enterParams and
     * so the tracker and enterFrom read.
     */
    override val viewModel: ViewModel by assemViewModel {
        copy(chunkConfig = container.pageConfig)
    }

    override fun onRefresh(isInitial: Boolean) {
        viewModel.refresh(isInitial)
    }

    override fun onPageStateChanged(state: Int) {
        // Only page state 2 lifts the barrier, so an initial refresh finishing before then stays
        // cached rather than shown.
        if (state == 2) {
            viewModel.releaseBarrier()
        }
    }

    override fun onCreate() {
        registerCells(InviteFriendCell::class.java, PowerListHeaderCell::class.java, PowerListEmptyCell::class.java)
        // updateList always sets hasLoadedAllData to true, so the container hears
        // onRefreshFinished once a list is first published; false values are ignored.
        selectSubscribe(viewModel, InviteFriendState::getHasLoadedAllData) { loaded ->
            if (!loaded) {
                return@selectSubscribe
            }
            container.onRefreshFinished()
        }
        selectSubscribe(viewModel, InviteFriendState::getRefreshStatus) { event ->
            container.onInviteFriendLoadingStatus(event.content)
        }
        // Each change event replaces the whole of pageEvents with the new list before the
        // container is told of the same change.
        selectSubscribe(viewModel, InviteFriendState::getListChangeEvent) { event ->
            event?.content?.let { change ->
                pageEvents.setAll(change.newList)
                container.onInviteFriendListChanged(change)
            }
        }
    }

    override fun onAuthorizeClick() {
        // The flag set here is consumed by the next refresh that gets past the permission check,
        // which sends the authorize-finish event once.
        viewModel.markTrackAuthorize()
    }

    override fun isCollapsible(): Boolean {
        return false
    }

    class ViewModel : AssemViewModel<InviteFriendState>() {
        private var shouldTrackAuthorize: Boolean = false
        private val contactsProvider = lazy { ContactsRepository() }
        /**
         * Any throwable from a refresh coroutine, including the missing-permission exception, ends
         * up in onRefreshError.
         */
        private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            onRefreshError(throwable)
        }
        /**
         * With SupervisorJob one failed refresh does not cancel the scope, so later refreshes can
         * still launch.
         */
        private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)

        // While set, refreshed lists are kept in the state cache instead of being shown
        @Volatile
        private var hasBarrier: Boolean = true
        /**
         * enterParams is read on first use, so the tracker keeps the mobMap present in state at
         * that moment.
         */
        val tracker: InviteFriendTracker by lazy {
            InviteFriendTracker(enterParams.mobMap)
        }

        // By initial letter, with "#" last
        private val comparator = Comparator<InviteItem> { first, second ->
            val firstLetter = first.sortLetter
            val secondLetter = second.sortLetter
            // Equal letters tie, and "#" sorts after any other letter: "B" against "#" gives -1,
            // so "B" comes first; other letters compare as strings.
            when {
                firstLetter == secondLetter -> 0
                firstLetter == "#" -> 1
                secondLetter == "#" -> -1
                else -> firstLetter.compareTo(secondLetter)
            }
        }

        private val enterParams: EnterParams
            get() = state.chunkConfig

        private fun createHeaderItem(): HeaderItem {
            val title = App.inst.getString(R.string.friends_inviteFriends_header)
            return HeaderItem(title, "", null, null, null, dpToPx(20).toInt(), null)
        }

        /**
         * Without contacts permission the list is emptied; any other failure republishes
         * savedItems unchanged. Both cases end in ERROR status.
         */
        private fun onRefreshError(throwable: Throwable) {
            Logger.debug("DEBUG_LOG_TAG") { "invite friend chunk error!" }
            if (throwable is NoContactsPermissionException) {
                updateList(ArrayList())
                setState { copy(refreshStatus = AssemEvent(ListStatus.ERROR)) }
            } else {
                updateList(state.savedItems)
                setState { copy(refreshStatus = AssemEvent(ListStatus.ERROR)) }
            }
        }

        fun refresh(isInitial: Boolean) {
            Logger.debug("DEBUG_LOG_TAG") { "invite friend refresh" }
            setState { copy(refreshStatus = AssemEvent(ListStatus.LOADING)) }
            scope.launch {
                // Contacts load before permission is checked, so without permission the loaded
                // result is thrown away and the error path runs.
                val result = contactsProvider.value.loadContacts(0L)
                if (!hasContactsPermission(App.inst)) {
                    throw NoContactsPermissionException()
                }
                val items = toInviteItems(result)
                Logger.info("trackAuthorizeFinish") { "in refresh " + needTrackAuthorize() }
                if (needTrackAuthorize()) {
                    shouldTrackAuthorize = false
                    Logger.info("trackAuthorizeFinish") { "send " + enterFrom() }
                    tracker.trackAuthorizeFinish(items.size, enterFrom())
                }
                // Status is decided before the header is added, so an empty contact list gives
                // SUCCESS_EMPTY and gets no header, while a non-empty one gets the header at index
                // 0.
                updateStatus(items)
                items.takeIf { it.isNotEmpty() }?.add(0, createHeaderItem())
                Logger.debug("DEBUG_LOG_TAG") { "before invite notify: hasBarrier: $hasBarrier" }
                // Checking hasBarrier again after caching covers a barrier lifted between
                // shouldCache and setState, which would otherwise leave the cached list unshown.
                if (shouldCache(isInitial)) {
                    setState { copy(cacheListWaitingLoad = CopyOnWriteArrayList(items)) }
                    if (!hasBarrier) {
                        releaseBarrier()
                    }
                } else {
                    updateList(items)
                }
            }
        }

        private fun shouldCache(isInitial: Boolean): Boolean {
            return hasBarrier && isInitial
        }

        /**
         * The flag is cleared first, so every later refresh publishes directly; the cache is
         * taken, set to null and, if present, published.
         */
        fun releaseBarrier() {
            hasBarrier = false
            withState { state ->
                Logger.debug("DEBUG_LOG_TAG") { "invite flush cache:" + state.cacheListWaitingLoad?.size }
                val cached = state.cacheListWaitingLoad
                setState { copy(cacheListWaitingLoad = null) }
                if (cached != null) {
                    updateList(cached)
                }
            }
        }

        private fun updateList(list: List<ListItem>) {
            // The third argument of the change event is true only when the list differs from
            // savedItems by equals, so republishing savedItems on an error gives false.
            val hasMore = list != state.savedItems
            setState {
                copy(hasLoadedAllData = true, savedItems = CopyOnWriteArrayList(list), listChangeEvent = AssemEvent(InviteListChange(list, 0, hasMore)))
            }
        }

        private fun hasContactsPermission(context: Context): Boolean {
            return PermissionUtils.INSTANCE.isGranted(context, "android.permission.READ_CONTACTS")
        }

        private fun updateStatus(list: List<ListItem>) {
            if (list.isEmpty()) {
                setState { copy(refreshStatus = AssemEvent(ListStatus.SUCCESS_EMPTY)) }
            } else {
                setState { copy(refreshStatus = AssemEvent(ListStatus.SUCCESS)) }
            }
        }

        /**
         * Each contact becomes an item with its initial letter and limit flag; items whose
         * isDisableInvite is set are dropped before sorting.
         */
        private fun toInviteItems(result: ContactsResult): MutableList<ListItem> {
            return result.contacts.map {
                InviteItem(
                    it.contactName,
                    it.phoneNumber,
                    InitialLetterUtils.getInitialLetter(it.contactName, false),
                    it.avatarUri,
                    reachedInviteLimit(it.phoneNumber)
                )
            }.filter { !it.isDisableInvite }.sortedWith(comparator).toMutableList<ListItem>()
        }

        /**
         * A number with no recorded invites counts as orDefault(); the limit is reached at 10
         * invites.
         */
        private fun reachedInviteLimit(phoneNumber: String): Boolean {
            return inviteCounts[phoneNumber].orDefault() >= 10
        }

        /**
         * Example: count 9 becomes 10, the item is removed and the invite still opens; count 10
         * becomes 11, the item is removed again and nothing opens. Counts keep rising past the
         * limit.
         */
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
            InteractApi.get().openUrl(context, toInviteItem.phoneNumber)
        }

        private fun removeItem(item: InviteItem) {
            // Removal relies on the item's equals, and the result is published through updateList
            // like any refresh.
            val list = ArrayList<ListItem>()
            if (state.savedItems.isEmpty()) {
                list.clear()
            } else {
                list.addAll(state.savedItems)
                list.remove(item)
            }
            updateList(list)
        }

        private fun needTrackAuthorize(): Boolean {
            return shouldTrackAuthorize
        }

        fun markTrackAuthorize() {
            shouldTrackAuthorize = true
        }

        private fun enterFrom(): String {
            // A mobMap without "enter_from" sends an empty string to the tracker.
            return enterParams.mobMap["enter_from"] ?: ""
        }

        override fun defaultState(): InviteFriendState {
            return InviteFriendState()
        }
    }

    companion object {
        // Invite count per phone number
        private val inviteCounts: MutableMap<String, Int> = Collections.synchronizedMap(LinkedHashMap())
    }
}

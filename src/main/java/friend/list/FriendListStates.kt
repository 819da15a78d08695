package friend.list

import app.ui.state.LoadState
import assem.vm.EventWrapper
import diff.DiffItem
import java.util.concurrent.CopyOnWriteArrayList
import relationlist.RelationListChunkConfig

/** The invite list's state with the given fields replaced (Kotlin callers name the fields). */
fun InviteFriendListState.copy(
    hasLoadedAllData: Boolean = this.hasLoadedAllData,
    refreshStatus: EventWrapper<out LoadState>? = this.refreshStatus,
    listChangeEvent: EventWrapper<InviteFriendListChangeEvent>? = this.listChangeEvent,
    chunkConfig: RelationListChunkConfig? = this.chunkConfig,
    savedItems: CopyOnWriteArrayList<DiffItem> = this.savedItems,
    cacheListWaitingLoad: CopyOnWriteArrayList<DiffItem>? = this.cacheListWaitingLoad,
): InviteFriendListState = copy(hasLoadedAllData, refreshStatus, listChangeEvent, chunkConfig, savedItems, cacheListWaitingLoad)

/** The suggested users' state with the given fields replaced (Kotlin callers name the fields). */
fun SuggestUserListState.copy(
    hasLoadedAllData: Boolean = this.hasLoadedAllData,
    refreshStatus: LoadState? = this.refreshStatus,
    listChangeEvent: EventWrapper<SuggestUserListChangeEvent>? = this.listChangeEvent,
    chunkConfig: RelationListChunkConfig? = this.chunkConfig,
    delaySetToUIFirstTime: Boolean = this.delaySetToUIFirstTime,
    savedItems: CopyOnWriteArrayList<DiffItem> = this.savedItems,
    cacheListWaitingLoad: CopyOnWriteArrayList<DiffItem>? = this.cacheListWaitingLoad,
): SuggestUserListState = copy(hasLoadedAllData, refreshStatus, listChangeEvent, chunkConfig, delaySetToUIFirstTime, savedItems, cacheListWaitingLoad)

/** The friend requests' state with the given fields replaced (Kotlin callers name the fields). */
fun FriendRequestListState.copy(
    hasLoadedAllData: Boolean = this.hasLoadedAllData,
    refreshStatus: LoadState? = this.refreshStatus,
    clickSeeAllEvent: EventWrapper<Unit>? = this.clickSeeAllEvent,
    unreadCount: Int? = this.unreadCount,
    listChangeEvent: EventWrapper<FRListChangeEvent>? = this.listChangeEvent,
    chunkConfig: RelationListChunkConfig? = this.chunkConfig,
    delaySetToUIFirstTime: Boolean = this.delaySetToUIFirstTime,
    savedItems: CopyOnWriteArrayList<DiffItem> = this.savedItems,
    cacheListWaitingLoad: CopyOnWriteArrayList<DiffItem>? = this.cacheListWaitingLoad,
): FriendRequestListState = copy(
    hasLoadedAllData, refreshStatus, clickSeeAllEvent, unreadCount, listChangeEvent, chunkConfig, delaySetToUIFirstTime,
    savedItems, cacheListWaitingLoad,
)

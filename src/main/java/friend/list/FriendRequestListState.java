/*
 * Immutable snapshot of the friend-request list screen: load flags, a refresh status, optional
 * one-shot events wrapped in EventWrapper, an optional unread count, chunk configuration, and the
 * saved and waiting item lists. Every field is final, so a new state comes from copy or
 * copy$default. copy$default takes any field not passed from the current instance, while the mask
 * constructor fills omitted fields with defaults. equals and hashCode span all nine fields, so a
 * difference in any one, list contents included, makes two states unequal.
 */
package friend.list;

import kotlin.Unit;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import diff.DiffItem;

import assem.vm.EventWrapper;

import app.ui.state.LoadState;

import relationlist.RelationListChunkConfig;

public final class FriendRequestListState extends BaseFriendListState {

    /**
     * Never null, because each construction path rejects null; the mask constructor's default is a
     * new RelationListChunkConfig built through its own mask constructor.
     */
    private final RelationListChunkConfig chunkConfig;

    private final EventWrapper<Unit> clickSeeAllEvent;
    private final boolean delaySetToUIFirstTime;
    private final boolean hasLoadedAllData;

    private final EventWrapper<FRListChangeEvent> listChangeEvent;

    /**
     * Null when no count is set; compared by value in equals and hashed as 0 when null.
     */
    private final Integer unreadCount;

    private final LoadState refreshStatus;

    /**
     * Holds the same reference that is handed to the base constructor; the getSavedItems override
     * returns this field.
     */
    private final CopyOnWriteArrayList<DiffItem> savedItems;

    /**
     * Nullable; hashCode treats null as 0.
     */
    private final CopyOnWriteArrayList<DiffItem> cacheListWaitingLoad;

    public FriendRequestListState() {
        // Mask 511 sets all nine low bits (1 through 256), so every argument takes its default:
        // false, LoadState.DEFAULT, null for both events and the count, a new chunk config, true
        // for the delay flag, a new empty saved list and a null waiting list.
        this(false, null, null, null, null, null, false, null, null, 511, null);
    }

    /**
     * Each set bit in mask keeps the current instance's value instead of the argument, from bit 1
     * for hasLoadedAllData up to bit 256 for cacheListWaitingLoad. Example: to change only
     * refreshStatus, pass mask 509 (511 minus 2). The other eight fields then come from the
     * original, and the two lists are the same objects, not copies.
     */
    public static /* synthetic */ FriendRequestListState copy$default(FriendRequestListState friendRequestListState, boolean hasLoadedAllData, LoadState refreshStatus, EventWrapper clickSeeAllEvent, Integer unreadCount, EventWrapper listChangeEvent, RelationListChunkConfig chunkConfig, boolean delaySetToUIFirstTime, CopyOnWriteArrayList savedItems, CopyOnWriteArrayList cacheListWaitingLoad, int mask, Object obj) {
        return friendRequestListState.copy((mask & 1) != 0 ? friendRequestListState.hasLoadedAllData : hasLoadedAllData, (mask & 2) != 0 ? friendRequestListState.refreshStatus : refreshStatus, (mask & 4) != 0 ? friendRequestListState.clickSeeAllEvent : clickSeeAllEvent, (mask & 8) != 0 ? friendRequestListState.unreadCount : unreadCount, (mask & 16) != 0 ? friendRequestListState.listChangeEvent : listChangeEvent, (mask & 32) != 0 ? friendRequestListState.chunkConfig : chunkConfig, (mask & 64) != 0 ? friendRequestListState.delaySetToUIFirstTime : delaySetToUIFirstTime, (mask & 128) != 0 ? friendRequestListState.getSavedItems() : savedItems, (mask & 256) != 0 ? friendRequestListState.getCacheListWaitingLoad() : cacheListWaitingLoad);
    }

    public final FriendRequestListState copy(boolean hasLoadedAllData, LoadState refreshStatus, EventWrapper<Unit> clickSeeAllEvent, Integer unreadCount, EventWrapper<FRListChangeEvent> listChangeEvent, RelationListChunkConfig chunkConfig, boolean delaySetToUIFirstTime, CopyOnWriteArrayList<DiffItem> savedItems, CopyOnWriteArrayList<DiffItem> cacheListWaitingLoad) {
        // These repeat the constructor's three checks, so a null fails here at the copy call with
        // that parameter's name.
        Intrinsics.checkNotNullParameter(refreshStatus, "refreshStatus");
        Intrinsics.checkNotNullParameter(chunkConfig, "chunkConfig");
        Intrinsics.checkNotNullParameter(savedItems, "savedItems");
        return new FriendRequestListState(hasLoadedAllData, refreshStatus, clickSeeAllEvent, unreadCount, listChangeEvent, chunkConfig, delaySetToUIFirstTime, savedItems, cacheListWaitingLoad);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendRequestListState)) {
            return false;
        }
        // The fields are checked in declaration order and the first mismatch returns false; the
        // lists compare element by element through their own equals.
        FriendRequestListState friendRequestListState = (FriendRequestListState) obj;
        // refreshStatus is compared by reference with !=, while the other object fields go through
        // Intrinsics.areEqual.
        if (this.hasLoadedAllData != friendRequestListState.hasLoadedAllData || this.refreshStatus != friendRequestListState.refreshStatus || !Intrinsics.areEqual(this.clickSeeAllEvent, friendRequestListState.clickSeeAllEvent) || !Intrinsics.areEqual(this.unreadCount, friendRequestListState.unreadCount) || !Intrinsics.areEqual(this.listChangeEvent, friendRequestListState.listChangeEvent) || !Intrinsics.areEqual(this.chunkConfig, friendRequestListState.chunkConfig) || this.delaySetToUIFirstTime != friendRequestListState.delaySetToUIFirstTime || !Intrinsics.areEqual(getSavedItems(), friendRequestListState.getSavedItems()) || !Intrinsics.areEqual(getCacheListWaitingLoad(), friendRequestListState.getCacheListWaitingLoad())) {
            return false;
        }
        return true;
    }

    /**
     * May return null when no waiting list is set.
     */
    public CopyOnWriteArrayList<DiffItem> getCacheListWaitingLoad() {
        return this.cacheListWaitingLoad;
    }

    public final RelationListChunkConfig getChunkConfig() {
        return this.chunkConfig;
    }

    public final EventWrapper<Unit> getClickSeeAllEvent() {
        return this.clickSeeAllEvent;
    }

    public final boolean getDelaySetToUIFirstTime() {
        return this.delaySetToUIFirstTime;
    }

    public final boolean getHasLoadedAllData() {
        return this.hasLoadedAllData;
    }

    public final EventWrapper<FRListChangeEvent> getListChangeEvent() {
        return this.listChangeEvent;
    }

    public final LoadState getRefreshStatus() {
        return this.refreshStatus;
    }

    @Override
    public CopyOnWriteArrayList<DiffItem> getSavedItems() {
        return this.savedItems;
    }

    public final Integer getUnreadCount() {
        return this.unreadCount;
    }

    public int hashCode() {
        // Follows the field order of equals with multiplier 31. refreshStatus, chunkConfig and
        // savedItems are dereferenced directly because construction forbids null for them, while
        // nullable fields add 0 when null. Since equals compares refreshStatus by reference, equal
        // states always share its hash.
        int result = (((this.hasLoadedAllData ? 1 : 0) * 31) + this.refreshStatus.hashCode()) * 31;
        EventWrapper<Unit> clickSeeAllEvent = this.clickSeeAllEvent;
        result = (result + (clickSeeAllEvent == null ? 0 : clickSeeAllEvent.hashCode())) * 31;
        Integer unreadCount = this.unreadCount;
        result = (result + (unreadCount == null ? 0 : unreadCount.hashCode())) * 31;
        EventWrapper<FRListChangeEvent> listChangeEvent = this.listChangeEvent;
        result = ((result + (listChangeEvent == null ? 0 : listChangeEvent.hashCode())) * 31 + this.chunkConfig.hashCode()) * 31;
        return ((result + (this.delaySetToUIFirstTime ? 1 : 0)) * 31 + getSavedItems().hashCode()) * 31 + (getCacheListWaitingLoad() != null ? getCacheListWaitingLoad().hashCode() : 0);
    }

    public String toString() {
        return "FriendRequestListState(hasLoadedAllData=" + this.hasLoadedAllData + ", refreshStatus=" + this.refreshStatus + ", clickSeeAllEvent=" + this.clickSeeAllEvent + ", unreadCount=" + this.unreadCount + ", listChangeEvent=" + this.listChangeEvent + ", chunkConfig=" + this.chunkConfig + ", delaySetToUIFirstTime=" + this.delaySetToUIFirstTime + ", savedItems=" + getSavedItems() + ", cacheListWaitingLoad=" + getCacheListWaitingLoad() + ")";
    }

    public FriendRequestListState(boolean hasLoadedAllData, LoadState refreshStatus, EventWrapper<Unit> clickSeeAllEvent, Integer unreadCount, EventWrapper<FRListChangeEvent> listChangeEvent, RelationListChunkConfig chunkConfig, boolean delaySetToUIFirstTime, CopyOnWriteArrayList<DiffItem> savedItems, CopyOnWriteArrayList<DiffItem> cacheListWaitingLoad) {
        // The base constructor runs first and does its own null check on savedItems, before the
        // checks below.
        super(savedItems, cacheListWaitingLoad);
        Intrinsics.checkNotNullParameter(refreshStatus, "refreshStatus");
        Intrinsics.checkNotNullParameter(chunkConfig, "chunkConfig");
        Intrinsics.checkNotNullParameter(savedItems, "savedItems");
        this.hasLoadedAllData = hasLoadedAllData;
        this.refreshStatus = refreshStatus;
        this.clickSeeAllEvent = clickSeeAllEvent;
        this.unreadCount = unreadCount;
        this.listChangeEvent = listChangeEvent;
        this.chunkConfig = chunkConfig;
        this.delaySetToUIFirstTime = delaySetToUIFirstTime;
        // Stored here as well as in the base; this constructor gives both the same reference.
        this.savedItems = savedItems;
        this.cacheListWaitingLoad = cacheListWaitingLoad;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public /* synthetic */ FriendRequestListState(boolean hasLoadedAllData, LoadState refreshStatus, EventWrapper clickSeeAllEvent, Integer unreadCount, EventWrapper listChangeEvent, RelationListChunkConfig chunkConfig, boolean delaySetToUIFirstTime, CopyOnWriteArrayList savedItems, CopyOnWriteArrayList cacheListWaitingLoad, int mask, DefaultConstructorMarker marker) {
        // With bit 256 set the waiting list becomes null, as with the other bits; only the
        // direction of the test is written differently.
        this((mask & 1) != 0 ? false : hasLoadedAllData, (mask & 2) != 0 ? LoadState.DEFAULT : refreshStatus, (mask & 4) != 0 ? null : clickSeeAllEvent, (mask & 8) != 0 ? null : unreadCount, (mask & 16) != 0 ? null : listChangeEvent, (mask & 32) != 0 ? new RelationListChunkConfig(false, false, false, false, false, false, false, null, false, false, false, 2047, null) : chunkConfig, (mask & 64) != 0 ? true : delaySetToUIFirstTime, (mask & 128) != 0 ? new CopyOnWriteArrayList() : savedItems, (mask & 256) == 0 ? cacheListWaitingLoad : null);
    }
}

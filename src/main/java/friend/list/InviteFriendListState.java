/*
 * Immutable snapshot of the invite-friend list screen: a load-complete flag, a wrapped refresh
 * status, an optional wrapped change event, chunk configuration, and the saved and waiting item
 * lists. New states come from copy or copy$default, which take any field not passed from the
 * current instance. The mask constructor fills omitted fields with defaults. equals and hashCode
 * cover all six fields.
 */
package friend.list;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import diff.DiffItem;

import assem.vm.EventWrapper;

import app.ui.state.LoadState;

import relationlist.RelationListChunkConfig;

/**
 * Unlike FriendRequestListState, refreshStatus is wrapped in EventWrapper and compared through
 * Intrinsics.areEqual. There is no unread count, see-all event or first-time delay flag.
 */
public final class InviteFriendListState extends BaseFriendListState {

    private final RelationListChunkConfig chunkConfig;
    private final boolean hasLoadedAllData;

    /**
     * Null until an event is set; hashed as 0 when null.
     */
    private final EventWrapper<InviteFriendListChangeEvent> listChangeEvent;

    /**
     * Never null; the wrapper is compared through Intrinsics.areEqual, so equality rests on
     * EventWrapper's own equals.
     */
    private final EventWrapper<LoadState> refreshStatus;

    /**
     * Same reference as the one passed to the base; the getSavedItems override returns it.
     */
    private final CopyOnWriteArrayList<DiffItem> savedItems;

    private final CopyOnWriteArrayList<DiffItem> cacheListWaitingLoad;

    public InviteFriendListState() {
        // Mask 63 sets all six low bits (1 through 32), so every field takes its default: false, a
        // new EventWrapper around LoadState.DEFAULT, a null change event, a new chunk config, a
        // new empty list and a null waiting list. Each call builds its own wrapper, so whether two
        // default states are equal rests on EventWrapper's equals.
        this(false, null, null, null, null, null, 63, null);
    }

    public static /* synthetic */ InviteFriendListState copy$default(InviteFriendListState inviteFriendListState, boolean hasLoadedAllData, EventWrapper refreshStatus, EventWrapper listChangeEvent, RelationListChunkConfig chunkConfig, CopyOnWriteArrayList savedItems, CopyOnWriteArrayList cacheListWaitingLoad, int mask, Object obj) {
        // A set bit keeps the current value, from bit 1 for hasLoadedAllData up to bit 32 for
        // cacheListWaitingLoad. Example: to replace only listChangeEvent, pass mask 59 (63 minus
        // 4). The lists carried over are the same objects as in the original.
        return inviteFriendListState.copy((mask & 1) != 0 ? inviteFriendListState.hasLoadedAllData : hasLoadedAllData, (mask & 2) != 0 ? inviteFriendListState.refreshStatus : refreshStatus, (mask & 4) != 0 ? inviteFriendListState.listChangeEvent : listChangeEvent, (mask & 8) != 0 ? inviteFriendListState.chunkConfig : chunkConfig, (mask & 16) != 0 ? inviteFriendListState.getSavedItems() : savedItems, (mask & 32) != 0 ? inviteFriendListState.getCacheListWaitingLoad() : cacheListWaitingLoad);
    }

    public final InviteFriendListState copy(boolean hasLoadedAllData, EventWrapper<? extends LoadState> refreshStatus, EventWrapper<InviteFriendListChangeEvent> listChangeEvent, RelationListChunkConfig chunkConfig, CopyOnWriteArrayList<DiffItem> savedItems, CopyOnWriteArrayList<DiffItem> cacheListWaitingLoad) {
        // Same three checks as the constructor, so a null fails here at the copy call.
        Intrinsics.checkNotNullParameter(refreshStatus, "refreshStatus");
        Intrinsics.checkNotNullParameter(chunkConfig, "chunkConfig");
        Intrinsics.checkNotNullParameter(savedItems, "savedItems");
        return new InviteFriendListState(hasLoadedAllData, refreshStatus, listChangeEvent, chunkConfig, savedItems, cacheListWaitingLoad);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviteFriendListState)) {
            return false;
        }
        InviteFriendListState inviteFriendListState = (InviteFriendListState) obj;
        // The first mismatching field ends the check; the lists are compared element by element.
        if (this.hasLoadedAllData != inviteFriendListState.hasLoadedAllData || !Intrinsics.areEqual(this.refreshStatus, inviteFriendListState.refreshStatus) || !Intrinsics.areEqual(this.listChangeEvent, inviteFriendListState.listChangeEvent) || !Intrinsics.areEqual(this.chunkConfig, inviteFriendListState.chunkConfig) || !Intrinsics.areEqual(getSavedItems(), inviteFriendListState.getSavedItems()) || !Intrinsics.areEqual(getCacheListWaitingLoad(), inviteFriendListState.getCacheListWaitingLoad())) {
            return false;
        }
        return true;
    }

    public CopyOnWriteArrayList<DiffItem> getCacheListWaitingLoad() {
        return this.cacheListWaitingLoad;
    }

    public final RelationListChunkConfig getChunkConfig() {
        return this.chunkConfig;
    }

    public final boolean getHasLoadedAllData() {
        return this.hasLoadedAllData;
    }

    public final EventWrapper<InviteFriendListChangeEvent> getListChangeEvent() {
        return this.listChangeEvent;
    }

    public final EventWrapper<LoadState> getRefreshStatus() {
        return this.refreshStatus;
    }

    @Override
    public CopyOnWriteArrayList<DiffItem> getSavedItems() {
        return this.savedItems;
    }

    public int hashCode() {
        // refreshStatus and chunkConfig are dereferenced with no null test because construction
        // forbids null for them; listChangeEvent and the waiting list add 0 when null.
        int result = (((this.hasLoadedAllData ? 1 : 0) * 31) + this.refreshStatus.hashCode()) * 31;
        EventWrapper<InviteFriendListChangeEvent> listChangeEvent = this.listChangeEvent;
        return (((result + (listChangeEvent == null ? 0 : listChangeEvent.hashCode())) * 31 + this.chunkConfig.hashCode()) * 31 + getSavedItems().hashCode()) * 31 + (getCacheListWaitingLoad() != null ? getCacheListWaitingLoad().hashCode() : 0);
    }

    public String toString() {
        return "InviteFriendListState(hasLoadedAllData=" + this.hasLoadedAllData + ", refreshStatus=" + this.refreshStatus + ", listChangeEvent=" + this.listChangeEvent + ", chunkConfig=" + this.chunkConfig + ", savedItems=" + getSavedItems() + ", cacheListWaitingLoad=" + getCacheListWaitingLoad() + ")";
    }

    public InviteFriendListState(boolean hasLoadedAllData, EventWrapper<? extends LoadState> refreshStatus, EventWrapper<InviteFriendListChangeEvent> listChangeEvent, RelationListChunkConfig chunkConfig, CopyOnWriteArrayList<DiffItem> savedItems, CopyOnWriteArrayList<DiffItem> cacheListWaitingLoad) {
        // The base constructor checks savedItems first, before the checks below.
        super(savedItems, cacheListWaitingLoad);
        Intrinsics.checkNotNullParameter(refreshStatus, "refreshStatus");
        Intrinsics.checkNotNullParameter(chunkConfig, "chunkConfig");
        Intrinsics.checkNotNullParameter(savedItems, "savedItems");
        this.hasLoadedAllData = hasLoadedAllData;
        // The cast is unchecked; the same wrapper object is stored.
        this.refreshStatus = (EventWrapper<LoadState>) refreshStatus;
        this.listChangeEvent = listChangeEvent;
        this.chunkConfig = chunkConfig;
        this.savedItems = savedItems;
        this.cacheListWaitingLoad = cacheListWaitingLoad;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public /* synthetic */ InviteFriendListState(boolean hasLoadedAllData, EventWrapper refreshStatus, EventWrapper listChangeEvent, RelationListChunkConfig chunkConfig, CopyOnWriteArrayList savedItems, CopyOnWriteArrayList cacheListWaitingLoad, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : hasLoadedAllData, (mask & 2) != 0 ? new EventWrapper(LoadState.DEFAULT) : refreshStatus, (mask & 4) != 0 ? null : listChangeEvent, (mask & 8) != 0 ? new RelationListChunkConfig(false, false, false, false, false, false, false, null, false, false, false, 2047, null) : chunkConfig, (mask & 16) != 0 ? new CopyOnWriteArrayList() : savedItems, (mask & 32) != 0 ? null : cacheListWaitingLoad);
    }
}

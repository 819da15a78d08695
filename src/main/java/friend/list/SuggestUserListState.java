/*
 * Immutable state for the suggested-user list: load flags, the refresh LoadState, an optional
 * change event, the chunking config, and two item lists that are also handed to the base class.
 * New states come from copy or copyWithDefaults rather than from changing fields. Copies that keep
 * a list share the same CopyOnWriteArrayList object, so items added through one state are seen by
 * every state holding it. The mask constructor and the no-arg constructor fill in defaults for
 * omitted arguments.
 */
package friend.list;

import app.ui.state.LoadState;

import assem.vm.EventWrapper;

import diff.DiffItem;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import relationlist.RelationListChunkConfig;

public final class SuggestUserListState extends BaseFriendListState {
    private final boolean hasLoadedAllData;
    private final LoadState refreshStatus;
    /**
     * May be null; the mask constructor defaults it to null.
     */
    private final EventWrapper<SuggestUserListChangeEvent> listChangeEvent;
    private final RelationListChunkConfig chunkConfig;
    /**
     * Defaults to true in the mask constructor, unlike hasLoadedAllData, which defaults to false.
     */
    private final boolean delaySetToUIFirstTime;
    private final CopyOnWriteArrayList<DiffItem> savedItems;
    /**
     * Nullable, unlike savedItems, which is checked non-null.
     */
    private final CopyOnWriteArrayList<DiffItem> cacheListWaitingLoad;

    public SuggestUserListState(boolean hasLoadedAllData, LoadState refreshStatus, EventWrapper<SuggestUserListChangeEvent> listChangeEvent, RelationListChunkConfig chunkConfig, boolean delaySetToUIFirstTime, CopyOnWriteArrayList<DiffItem> savedItems, CopyOnWriteArrayList<DiffItem> cacheListWaitingLoad) {
        // The base class receives both lists before the null checks below run, so a null
        // savedItems reaches it first; this class also keeps its own references and overrides
        // getSavedItems to return them.
        super(savedItems, cacheListWaitingLoad);
        // refreshStatus, chunkConfig and savedItems must be non-null; listChangeEvent and
        // cacheListWaitingLoad may be null.
        Intrinsics.checkNotNullParameter(refreshStatus, "refreshStatus");
        Intrinsics.checkNotNullParameter(chunkConfig, "chunkConfig");
        Intrinsics.checkNotNullParameter(savedItems, "savedItems");
        this.hasLoadedAllData = hasLoadedAllData;
        this.refreshStatus = refreshStatus;
        this.listChangeEvent = listChangeEvent;
        this.chunkConfig = chunkConfig;
        this.delaySetToUIFirstTime = delaySetToUIFirstTime;
        this.savedItems = savedItems;
        this.cacheListWaitingLoad = cacheListWaitingLoad;
    }

    // Each set bit of mask keeps the current value of the matching field.
    public static SuggestUserListState copyWithDefaults(SuggestUserListState suggestUserListState, boolean hasLoadedAllData, LoadState refreshStatus, EventWrapper listChangeEvent, RelationListChunkConfig chunkConfig, boolean delaySetToUIFirstTime, CopyOnWriteArrayList savedItems, CopyOnWriteArrayList cacheListWaitingLoad, int mask, Object obj) {
        // Example: mask 2 builds a copy from the given arguments but keeps the current
        // refreshStatus; mask 127 keeps every field and returns a copy equal to the original,
        // sharing its lists.
        return suggestUserListState.copy((mask & 1) != 0 ? suggestUserListState.hasLoadedAllData : hasLoadedAllData, (mask & 2) != 0 ? suggestUserListState.refreshStatus : refreshStatus, (mask & 4) != 0 ? suggestUserListState.listChangeEvent : listChangeEvent, (mask & 8) != 0 ? suggestUserListState.chunkConfig : chunkConfig, (mask & 16) != 0 ? suggestUserListState.delaySetToUIFirstTime : delaySetToUIFirstTime, (mask & 32) != 0 ? suggestUserListState.getSavedItems() : savedItems, (mask & 64) != 0 ? suggestUserListState.getCacheListWaitingLoad() : cacheListWaitingLoad);
    }

    @Override
    public CopyOnWriteArrayList<DiffItem> getSavedItems() {
        return this.savedItems;
    }

    public CopyOnWriteArrayList<DiffItem> getCacheListWaitingLoad() {
        return this.cacheListWaitingLoad;
    }

    public final boolean getHasLoadedAllData() {
        return this.hasLoadedAllData;
    }

    public final LoadState getRefreshStatus() {
        return this.refreshStatus;
    }

    public final EventWrapper<SuggestUserListChangeEvent> getListChangeEvent() {
        return this.listChangeEvent;
    }

    public final RelationListChunkConfig getChunkConfig() {
        return this.chunkConfig;
    }

    public final boolean getDelaySetToUIFirstTime() {
        return this.delaySetToUIFirstTime;
    }

    /**
     * Each set bit of mask replaces that argument with a default: bit 1 false, bit 2
     * LoadState.DEFAULT, bit 4 null, bit 8 a new RelationListChunkConfig, bit 16 true, bit 32 a
     * new empty list, bit 64 null. Clear bits pass the argument through.
     */
    public SuggestUserListState(boolean hasLoadedAllData, LoadState refreshStatus, EventWrapper listChangeEvent, RelationListChunkConfig chunkConfig, boolean delaySetToUIFirstTime, CopyOnWriteArrayList savedItems, CopyOnWriteArrayList cacheListWaitingLoad, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : hasLoadedAllData, (mask & 2) != 0 ? LoadState.DEFAULT : refreshStatus, (mask & 4) != 0 ? null : listChangeEvent, (mask & 8) != 0 ? new RelationListChunkConfig(false, false, false, false, false, false, false, null, false, false, false, 2047, null) : chunkConfig, (mask & 16) != 0 ? true : delaySetToUIFirstTime, (mask & 32) != 0 ? new CopyOnWriteArrayList() : savedItems, (mask & 64) != 0 ? null : cacheListWaitingLoad);
    }

    /**
     * Same non-null rules as the constructor; the returned state holds the very list objects
     * passed in.
     */
    public final SuggestUserListState copy(boolean hasLoadedAllData, LoadState refreshStatus, EventWrapper<SuggestUserListChangeEvent> listChangeEvent, RelationListChunkConfig chunkConfig, boolean delaySetToUIFirstTime, CopyOnWriteArrayList<DiffItem> savedItems, CopyOnWriteArrayList<DiffItem> cacheListWaitingLoad) {
        Intrinsics.checkNotNullParameter(refreshStatus, "refreshStatus");
        Intrinsics.checkNotNullParameter(chunkConfig, "chunkConfig");
        Intrinsics.checkNotNullParameter(savedItems, "savedItems");
        return new SuggestUserListState(hasLoadedAllData, refreshStatus, listChangeEvent, chunkConfig, delaySetToUIFirstTime, savedItems, cacheListWaitingLoad);
    }

    public SuggestUserListState() {
        // Mask 127 sets bits 1 through 64, so every argument is replaced by its default and the
        // nulls given here are never used.
        this(false, null, null, null, false, null, null, 127, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestUserListState)) {
            return false;
        }
        SuggestUserListState suggestUserListState = (SuggestUserListState) obj;
        if (this.hasLoadedAllData != suggestUserListState.hasLoadedAllData) {
            return false;
        }
        // Compared with !=, so by identity, unlike the fields checked with areEqual.
        if (this.refreshStatus != suggestUserListState.refreshStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listChangeEvent, suggestUserListState.listChangeEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chunkConfig, suggestUserListState.chunkConfig)) {
            return false;
        }
        if (this.delaySetToUIFirstTime != suggestUserListState.delaySetToUIFirstTime) {
            return false;
        }
        // Lists are compared by content through their equals; areEqual also counts two nulls as
        // equal.
        if (!Intrinsics.areEqual(getSavedItems(), suggestUserListState.getSavedItems())) {
            return false;
        }
        return Intrinsics.areEqual(getCacheListWaitingLoad(), suggestUserListState.getCacheListWaitingLoad());
    }

    @Override
    public int hashCode() {
        int i = this.hasLoadedAllData ? 1 : 0;
        // Fields are folded in declaration order with a 31 multiplier; each boolean adds 1 or 0.
        int hashCode = (((i != 0 ? 1 : i) * 31) + this.refreshStatus.hashCode()) * 31;
        EventWrapper<SuggestUserListChangeEvent> eventWrapper = this.listChangeEvent;
        int hashCode2 = (((hashCode + (eventWrapper == null ? 0 : eventWrapper.hashCode())) * 31) + this.chunkConfig.hashCode()) * 31;
        int delay = this.delaySetToUIFirstTime ? 1 : 0;
        // A null cacheListWaitingLoad adds 0, as a null listChangeEvent does above.
        return ((((hashCode2 + (delay == 0 ? delay : 1)) * 31) + getSavedItems().hashCode()) * 31) + (getCacheListWaitingLoad() != null ? getCacheListWaitingLoad().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SuggestUserListState(hasLoadedAllData=" + this.hasLoadedAllData + ", refreshStatus=" + this.refreshStatus + ", listChangeEvent=" + this.listChangeEvent + ", chunkConfig=" + this.chunkConfig + ", delaySetToUIFirstTime=" + this.delaySetToUIFirstTime + ", savedItems=" + getSavedItems() + ", cacheListWaitingLoad=" + getCacheListWaitingLoad() + ")";
    }
}

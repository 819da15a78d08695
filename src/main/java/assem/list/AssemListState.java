/*
 * Immutable value holding the three asynchronous loading phases of a paged list (refresh, load
 * more and load latest) together with the current items. Equality, hashing and copying are all
 * value-based. The three phase fields must be non-null and default to Uninitialized, while the
 * item list may be null. Changes go through copy or copyWithDefaults, which return a new instance
 * and leave this one unchanged.
 */
package assem.list;

import java.util.List;

import app.webview3.Async;
import app.webview3.Uninitialized;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AssemListState<ITEM> implements AssemFragmentState {
    private final Async<LoadingState> refreshState;

    private final Async<LoadingState> loadMoreState;

    private final Async<LoadingState> loadLatestState;

    private final List<ITEM> listItems;

    public AssemListState() {
        // Mask 15 sets all four default bits, so every state becomes Uninitialized.INSTANCE and
        // listItems is null.
        this(null,null,null,null,15,null);
    }

    public AssemListState(Async<LoadingState> refreshState, Async<LoadingState> loadMoreState, Async<LoadingState> loadLatestState, List<? extends ITEM> listItems) {
        // Null phases are rejected with an exception; listItems is not checked and may be null.
        Intrinsics.checkNotNullParameter(refreshState, "refreshState");
        Intrinsics.checkNotNullParameter(loadMoreState, "loadMoreState");
        Intrinsics.checkNotNullParameter(loadLatestState, "loadLatestState");
        this.refreshState = refreshState;
        this.loadMoreState = loadMoreState;
        this.loadLatestState = loadLatestState;
        // The cast only narrows the wildcard type; the given list reference is stored as is.
        this.listItems = (List<ITEM>) listItems;
    }

    /**
     * Default-argument constructor: bits 1, 2, 4 and 8 of i replace refresh, load more, load
     * latest and items with Uninitialized.INSTANCE or null. For example, i = 6 keeps the given
     * refresh state and items but defaults the other two phases. The marker argument is ignored.
     */
    public AssemListState(Async assemState, Async assemState2, Async assemState3, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (Async) Uninitialized.INSTANCE : assemState,
                (i & 2) != 0 ? (Async) Uninitialized.INSTANCE : assemState2,
                (i & 4) != 0 ? (Async) Uninitialized.INSTANCE : assemState3,
                (i & 8) != 0 ? null : list);
    }

    /**
     * Each set bit in i keeps the matching field from $this instead of the argument, so i = 15
     * yields an equal copy and i = 7 keeps all phases but takes the new list. obj is ignored.
     */
    public static  AssemListState copyWithDefaults(AssemListState $this, Async assemState, Async assemState2, Async assemState3, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            assemState = $this.refreshState;
        }
        if ((i & 2) != 0) {
            assemState2 = $this.loadMoreState;
        }
        if ((i & 4) != 0) {
            assemState3 = $this.loadLatestState;
        }
        if ((i & 8) != 0) {
            list = $this.listItems;
        }
        return $this.copy(assemState,assemState2,assemState3,list);
    }

    public final Async<LoadingState> getRefreshState() {
        return this.refreshState;
    }

    public final Async<LoadingState> getLoadMoreState() {
        return this.loadMoreState;
    }

    public final Async<LoadingState> getLoadLatestState() {
        return this.loadLatestState;
    }

    public final List<ITEM> getListItems() {
        return this.listItems;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssemListState)) {
            return false;
        }
        AssemListState that = (AssemListState) other;
        if (!Intrinsics.areEqual(this.refreshState, that.refreshState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadMoreState, that.loadMoreState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadLatestState, that.loadLatestState)) {
            return false;
        }
        return Intrinsics.areEqual(this.listItems, that.listItems);
    }

    public final AssemListState<ITEM> copy(Async<LoadingState> refreshState, Async<LoadingState> loadMoreState, Async<LoadingState> loadLatestState, List<? extends ITEM> listItems) {
        Intrinsics.checkNotNullParameter(refreshState, "refreshState");
        Intrinsics.checkNotNullParameter(loadMoreState, "loadMoreState");
        Intrinsics.checkNotNullParameter(loadLatestState, "loadLatestState");
        return new AssemListState<>(refreshState,loadMoreState,loadLatestState,listItems);
    }

    public int hashCode() {
        // Folds the three phases with the usual multiplier of 31; a null item list adds 0, which
        // matches equals treating two null lists as equal.
        int hashCode = ((((this.refreshState.hashCode() * 31) + this.loadMoreState.hashCode()) * 31) + this.loadLatestState.hashCode()) * 31;
        List<ITEM> list = this.listItems;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    public String toString() {
        return "AssemListState2(refreshState=" + this.refreshState + ", loadMoreState=" + this.loadMoreState + ", loadLatestState=" + this.loadLatestState + ", listItems=" + this.listItems + ")";
    }
}

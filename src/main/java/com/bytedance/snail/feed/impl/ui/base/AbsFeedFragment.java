/*
 * Abstract base for feed list fragments. It keeps the feed items, together with one-shot UI
 * events, in an immutable State: scroll requests, bottom-padding changes, like-animation points
 * and refresh starts. It converts that State to and from a ListPageState of items plus previous
 * and next cursors. createListState builds State from a saved page state. getPageState reads the
 * view model's current state back into one, preferring the load-latest and load-more cursors over
 * the refresh cursor. onCreate calls bindDurationTracker and attaches the shared scroll helper,
 * and onDestroyView empties the view cache. The nested FeedListFragment registers the feed cell
 * types, wires its decoration, scroll-delegate and event helpers once its view exists, and
 * forwards comment-input bus events to the list controller.
 */
package com.bytedance.snail.feed.impl.ui.base;

import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import assem.list.AssemListState;
import assem.list.AssemListStateHolder;
import assem.list.LoadingState;

import assem.vm.EventWrapper;
import app.webview3.Success;
import app.webview3.Async;

import helper.FeedDecorHelper;
import app.feed.comment.FeedListController;
import app.feed.comment.FeedScrollDelegate;
import helper.FeedScrollHelper;

import app.base.TimelineItem;

import listpage.ListPageState;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.snail.common.base.extension.LifecycleOwnerExtKt;
import com.bytedance.snail.common.base.ui.ListFragment;
import com.bytedance.snail.feed.impl.cell.CommentCell;
import com.bytedance.snail.feed.impl.cell.CommentShowAllButtonCell;
import com.bytedance.snail.feed.impl.cell.FeedCell;
import com.bytedance.snail.feed.impl.widget.digg.DiggLayout;

import interact.CommentInputViewEvent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import scroll.ScrollInfo;

import page.BaseListPage;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * VM is the concrete view model type that subclasses return from getViewModel; the page state is
 * always the nested State and list items are TimelineItem.
 */
public abstract class AbsFeedFragment<BINDING extends androidx.viewbinding.ViewBinding, VM extends com.bytedance.snail.common.base.assem.AssemViewModel2<?>> extends ListFragment<BINDING, AbsFeedFragment.State, TimelineItem> {
    /**
     * One helper serves both roles: onCreate attaches it to this fragment, and getScrollListener
     * asks it for the listener of a given fragment.
     */
    private final FeedScrollHelper scrollHelper = new FeedScrollHelper();
    /**
     * Integer-keyed view lookups for this fragment; it is emptied, not replaced, when the view is
     * destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Immutable value object: every change goes through copy, copy$default or withListState, which
     * return a new State. Equality and hashing cover all seven fields.
     */
    public static final class State implements AssemListStateHolder<TimelineItem> {
        private final EventWrapper<Integer> changeListBottomPadding;
        private final AssemListState<TimelineItem> listState;
        private final EventWrapper<PointF> showLikeAnimation;
        private final EventWrapper<Integer> scrollToPosition;
        private final EventWrapper<Boolean> smoothScrollToTop;
        private final EventWrapper<Long> startRefreshEvent;
        private final EventWrapper<ScrollInfo> scrollToPositionWithOffset;

        public State() {
            // Mask 127 sets all seven bits, so every argument takes its default: an empty
            // AssemListState, null for the five nullable events, and an EventWrapper holding 0L
            // for startRefreshEvent.
            this(null, null, null, null, null, null, null, 127, null);
        }

        @Override
        public List<TimelineItem> getListItems() {
            // The holder interface's shared accessor derives the items from this object; the
            // refresh, load-more and load-latest getters below follow the same pattern.
            return AssemListStateHolder.StateAccessors.getListItems(this);
        }

        @Override
        public Async<LoadingState> getRefreshState() {
            return AssemListStateHolder.StateAccessors.getRefreshState(this);
        }

        @Override
        public Async<LoadingState> getLoadMoreState() {
            return AssemListStateHolder.StateAccessors.getLoadMoreState(this);
        }

        @Override
        public Async<LoadingState> getLoadLatestState() {
            return AssemListStateHolder.StateAccessors.getLoadLatestState(this);
        }

        @Override
        public AssemListState<TimelineItem> getListState() {
            return this.listState;
        }

        /**
         * Alias of getListState that toString, hashCode, equals and copy$default read the list
         * state through.
         */
        public final AssemListState<TimelineItem> getState() {
            return getListState();
        }

        public final EventWrapper<Integer> getScrollToPosition() {
            return this.scrollToPosition;
        }

        public final EventWrapper<Boolean> getSmoothScrollToTop() {
            return this.smoothScrollToTop;
        }

        public final EventWrapper<ScrollInfo> getScrollToPositionWithOffset() {
            return this.scrollToPositionWithOffset;
        }

        public final EventWrapper<Integer> getChangeListBottomPadding() {
            return this.changeListBottomPadding;
        }

        public final EventWrapper<PointF> getShowLikeAnimation() {
            return this.showLikeAnimation;
        }

        public final EventWrapper<Long> getStartRefreshEvent() {
            return this.startRefreshEvent;
        }

        public State(AssemListState<? extends TimelineItem> assemListState, EventWrapper<Integer> scrollToPosition, EventWrapper<Boolean> smoothScrollToTop, EventWrapper<ScrollInfo> scrollToPositionWithOffset, EventWrapper<Integer> changeListBottomPadding, EventWrapper<? extends PointF> showLikeAnimation, EventWrapper<Long> startRefreshEvent) {
            // Only listState and startRefreshEvent must be non-null; passing null for either
            // throws here. The five other events may be null.
            Intrinsics.checkNotNullParameter(assemListState, "listState");
            Intrinsics.checkNotNullParameter(startRefreshEvent, "startRefreshEvent");
            // The casts only narrow the wildcard types so the fields can hold exact types.
            this.listState = (AssemListState<TimelineItem>) assemListState;
            this.scrollToPosition = scrollToPosition;
            this.smoothScrollToTop = smoothScrollToTop;
            this.scrollToPositionWithOffset = scrollToPositionWithOffset;
            this.changeListBottomPadding = changeListBottomPadding;
            this.showLikeAnimation = (EventWrapper<PointF>) showLikeAnimation;
            this.startRefreshEvent = startRefreshEvent;
        }

        // Every bit set in mask replaces the matching argument with its default value.
        public State(AssemListState listState, EventWrapper scrollToPosition, EventWrapper smoothScrollToTop, EventWrapper scrollToPositionWithOffset, EventWrapper changeListBottomPadding, EventWrapper showLikeAnimation, EventWrapper startRefreshEvent, int mask, DefaultConstructorMarker marker) {
            // Example: createListState passes mask 126 (bits 2 through 64). The given list state
            // is kept, the five nullable events become null, and startRefreshEvent becomes
            // EventWrapper(0L). Bit 32 is tested with == 0 and the branches swapped, which has the
            // same effect as the other bits.
            this((mask & 1) != 0 ? new AssemListState(null, null, null, null, 15, null) : listState, (mask & 2) != 0 ? null : scrollToPosition,
                    (mask & 4) != 0 ? null : smoothScrollToTop, (mask & 8) != 0 ? null : scrollToPositionWithOffset, (mask & 16) != 0 ? null : changeListBottomPadding,
                    (mask & 32) == 0 ? showLikeAnimation : null, (mask & 64) != 0 ? new EventWrapper(Long.valueOf(0L)) : startRefreshEvent);
        }

        // Every bit set in mask keeps the current value of the matching property.
        public static State copy$default(State state, AssemListState assemListState, EventWrapper eventWrapper, EventWrapper eventWrapper2, EventWrapper eventWrapper3, EventWrapper eventWrapper4, EventWrapper eventWrapper5, EventWrapper eventWrapper6, int i, Object obj) {
            // Example: i = 126 keeps all six events from state and replaces only the list state,
            // the same result withListState gives.
            if ((i & 1) != 0) {
                assemListState = state.getState();
            }
            if ((i & 2) != 0) {
                eventWrapper = state.scrollToPosition;
            }
            EventWrapper eventWrapper7 = eventWrapper;
            if ((i & 4) != 0) {
                eventWrapper2 = state.smoothScrollToTop;
            }
            EventWrapper eventWrapper8 = eventWrapper2;
            if ((i & 8) != 0) {
                eventWrapper3 = state.scrollToPositionWithOffset;
            }
            EventWrapper eventWrapper9 = eventWrapper3;
            if ((i & 16) != 0) {
                eventWrapper4 = state.changeListBottomPadding;
            }
            EventWrapper eventWrapper10 = eventWrapper4;
            if ((i & 32) != 0) {
                eventWrapper5 = state.showLikeAnimation;
            }
            EventWrapper eventWrapper11 = eventWrapper5;
            if ((i & 64) != 0) {
                eventWrapper6 = state.startRefreshEvent;
            }
            // copy checks nulls again, so a clear bit 1 or 64 paired with a null argument throws
            // instead of building a broken State.
            return state.copy(assemListState, eventWrapper7, eventWrapper8, eventWrapper9, eventWrapper10, eventWrapper11, eventWrapper6);
        }

        @Override
        public String toString() {
            return "State(listState=" + getState() + ", scrollToPosition=" + this.scrollToPosition + ", smoothScrollToTop=" + this.smoothScrollToTop + ", scrollToPositionWithOffset=" + this.scrollToPositionWithOffset + ", changeListBottomPadding=" + this.changeListBottomPadding + ", showLikeAnimation=" + this.showLikeAnimation + ", startRefreshEvent=" + this.startRefreshEvent + ')';
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination in field order, with null events contributing 0;
            // startRefreshEvent is never null and is hashed directly.
            int result = getState().hashCode() * 31;
            EventWrapper eventWrapper = this.scrollToPosition;
            int i = 0;
            int hashCode = (result + (eventWrapper == null ? 0 : eventWrapper.hashCode())) * 31;
            EventWrapper eventWrapper2 = this.smoothScrollToTop;
            int hashCode2 = (hashCode + (eventWrapper2 == null ? 0 : eventWrapper2.hashCode())) * 31;
            EventWrapper eventWrapper3 = this.scrollToPositionWithOffset;
            int hashCode3 = (hashCode2 + (eventWrapper3 == null ? 0 : eventWrapper3.hashCode())) * 31;
            EventWrapper eventWrapper4 = this.changeListBottomPadding;
            int hashCode4 = (hashCode3 + (eventWrapper4 == null ? 0 : eventWrapper4.hashCode())) * 31;
            EventWrapper eventWrapper5 = this.showLikeAnimation;
            if (eventWrapper5 != null) {
                i = eventWrapper5.hashCode();
            }
            return ((hashCode4 + i) * 31) + this.startRefreshEvent.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            // Compares the same seven fields as hashCode in the same order, using null-safe
            // Intrinsics.areEqual, so equal states always hash equally.
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State state = (State) other;
            if (!Intrinsics.areEqual((Object) getState(), (Object) state.getState())) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.scrollToPosition, (Object) state.scrollToPosition)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.smoothScrollToTop, (Object) state.smoothScrollToTop)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.scrollToPositionWithOffset, (Object) state.scrollToPositionWithOffset)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.changeListBottomPadding, (Object) state.changeListBottomPadding)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.showLikeAnimation, (Object) state.showLikeAnimation)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.startRefreshEvent, (Object) state.startRefreshEvent);
        }

        /** This state with another list state (Kotlin callers write copy(listState = ..)). */
        public final State withListState(AssemListState<? extends TimelineItem> listState) {
            // Keeps all six events as they are; only the list state changes.
            return copy(listState, scrollToPosition, smoothScrollToTop, scrollToPositionWithOffset, changeListBottomPadding, showLikeAnimation, startRefreshEvent);
        }

        public final State copy(AssemListState<? extends TimelineItem> assemListState, EventWrapper<Integer> scrollToPosition, EventWrapper<Boolean> smoothScrollToTop, EventWrapper<ScrollInfo> scrollToPositionWithOffset, EventWrapper<Integer> changeListBottomPadding, EventWrapper<? extends PointF> showLikeAnimation, EventWrapper<Long> startRefreshEvent) {
            Intrinsics.checkNotNullParameter(assemListState, "listState");
            Intrinsics.checkNotNullParameter(startRefreshEvent, "startRefreshEvent");
            return new State(assemListState, scrollToPosition, smoothScrollToTop, scrollToPositionWithOffset, changeListBottomPadding, showLikeAnimation, startRefreshEvent);
        }
    }

    // Rebuilds the list state from a saved page state, or an empty one when there is none.
    @Override
    public State createListState(ListPageState pageState) {
        ListPageState.Companion companion = ListPageState.Companion;
        AssemListState listState;
        if (pageState != null) {
            Long nextCursor = pageState.getNextCursor();
            Long prevCursor = pageState.getPrevCursor();
            // LoadingState, like ListPageState, takes the previous cursor first.
            LoadingState loadingState = new LoadingState(prevCursor, nextCursor);
            Success loadingValue = new Success<>(loadingState);
            List list = pageState.getItems();
            // Mask 6 defaults only the second and third arguments, so the Success loading value
            // with both cursors and the saved items are both kept.
            listState = new AssemListState<>(loadingValue, null, null, list, 6, null);
        } else {
            // Mask 15 defaults all four arguments, giving an empty list state with no loading
            // value.
            listState = new AssemListState<>(null, null, null, null, 15, null);
        }
        // Mask 126 keeps the list state just built and defaults the rest, as the State
        // constructor's mask shows.
        return new State(listState, null, null, null, null, null, null, 126, null);
    }

    @Override
    public ListPageState getPageState() {
        ListPageState.Companion companion = ListPageState.Companion;
        // The view model's current state must implement AssemListStateHolder; otherwise this cast
        // throws ClassCastException.
        AssemListStateHolder stateHolder = (AssemListStateHolder) getViewModel().currentState();
        List listItems = stateHolder.getListItems();
        LoadingState loadingState = companion.loadingStateOf(stateHolder.getLoadLatestState());
        Object l;
        // The previous cursor comes from the load-latest state and falls back to the refresh
        // state. Example: if load-latest has no LoadingState or its previous cursor is null, the
        // refresh state's previous cursor is used; if that is missing as well, the result is null.
        if (loadingState == null || (l = loadingState.getPrevCursor()) == null) {
            LoadingState loadingState2 = companion.loadingStateOf(stateHolder.getRefreshState());
            if (loadingState2 != null) {
                l = loadingState2.getPrevCursor();
            } else {
                l = null;
            }
        }
        // Any value that is not a Long is saved as a null cursor.
        Long l2 = l instanceof Long ? (Long) l : null;
        LoadingState loadingState3 = companion.loadingStateOf(stateHolder.getLoadMoreState());
        Object l3;
        // The next cursor follows the same fallback: the load-more state first, then the refresh
        // state, then null.
        if (loadingState3 == null || (l3 = loadingState3.getNextCursor()) == null) {
            LoadingState loadingState4 = companion.loadingStateOf(stateHolder.getRefreshState());
            if (loadingState4 != null) {
                l3 = loadingState4.getNextCursor();
            } else {
                l3 = null;
            }
        }
        Long nextCursor = l3 instanceof Long ? (Long) l3 : null;
        return new ListPageState(listItems, l2, nextCursor);
    }

    public abstract VM getViewModel();

    /** The page's view model as the feed cells use it (every feed page's view model is an AbsFeedViewModel). */
    public AbsFeedViewModel feedViewModel() {
        // Throws ClassCastException when the subclass's view model does not extend
        // AbsFeedViewModel.
        return (AbsFeedViewModel) getViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both calls run after super.onCreate, so the fragment's base setup is done before
        // tracking and scroll listening start.
        bindDurationTracker(this);
        attachScrollListener(this);
    }

    /**
     * Receiver-style parameter: the listener is looked up for the fragment passed in, which need
     * not be this one.
     */
    public RecyclerView.OnScrollListener getScrollListener(AbsFeedFragment<?, ?> $this$scrollListener) {
        Intrinsics.checkNotNullParameter($this$scrollListener, "<this>");
        return this.scrollHelper.getListener($this$scrollListener);
    }

    public void attachScrollListener(AbsFeedFragment<?, ?> $this$attachScrollListener) {
        Intrinsics.checkNotNullParameter($this$attachScrollListener, "<this>");
        this.scrollHelper.attach($this$attachScrollListener);
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView drops every cached view once the view hierarchy is
        // gone.
        clearViewCache();
    }

    /**
     * Feed list page built on BaseListPage that also exposes its list as a RecyclerViewHost. It
     * owns one decoration helper, one event controller and one scroll delegate, each wired to the
     * view in onViewCreated.
     */
    public abstract static class FeedListFragment<BINDING extends androidx.viewbinding.ViewBinding, VM extends AbsFeedViewModel> extends BaseListPage<BINDING, VM> implements listhost.RecyclerViewHost {
        private final Class<? extends PowerCell<?>>[] cellClasses = new Class[]{FeedCell.class, CommentCell.class, CommentShowAllButtonCell.class}; // FeedFriendsListCell: no friends-list row in the build
        private final FeedDecorHelper decorHelper = new FeedDecorHelper();
        /**
         * The same controller first sets up the list in onViewCreated and later receives
         * comment-input events, so both calls act on one instance.
         */
        private final FeedListController eventHelper = new FeedListController();
        private final FeedScrollDelegate pageHelper = new FeedScrollDelegate();
        public Map<Integer, View> viewCache = new LinkedHashMap();

        public abstract DiggLayout getDiggLayout();

        /** The feed list (the page's PowerList). */
        @Override
        public RecyclerView getRecyclerView() {
            return getPowerList();
        }

        /**
         * Last listener installed through setScrollListener, kept so the next call can remove it.
         */
        private RecyclerView.OnScrollListener scrollListener;

        /** Puts the host page's scroll listener on the feed list, in place of the one set before. */
        public void setScrollListener(RecyclerView.OnScrollListener listener) {
            RecyclerView list = getRecyclerView();
            if (list != null) {
                // Removing the old listener before adding the new one means this method leaves at
                // most one of its listeners on the list. Passing null just removes the current
                // one. When the list is null, the listener is only remembered and not added.
                if (scrollListener != null) list.removeOnScrollListener(scrollListener);
                if (listener != null) list.addOnScrollListener(listener);
            }
            scrollListener = listener;
        }

        @Override
        public Class<? extends PowerCell<?>>[] getCellClasses() {
            // Returns the field's array itself, not a copy.
            return this.cellClasses;
        }

        @Override
        public void onStart() {
            super.onStart();
            // Runs on every onStart, after the superclass has finished its start handling.
            LifecycleOwnerExtKt.registerEventBusOnCreated(this, this);
        }

        /**
         * ThreadMode.MAIN makes the bus deliver these events on the main thread, so the list
         * controller may touch views.
         */
        @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
        public final void onCommentInputViewEvent(CommentInputViewEvent e) {
            Intrinsics.checkNotNullParameter(e, "e");
            dispatchCommentInputEvent(this, e);
        }

        @Override
        public void onViewCreated(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Order matters for the helpers: super.onViewCreated runs first, then the scroll
            // delegate binds, the event controller sets up the list, and decorations are applied
            // last.
            super.onViewCreated(view);
            bindPageView(this, view);
            setupEventHelper(this, view);
            applyDecorations(this, view);
        }

        public void dispatchCommentInputEvent(FeedListFragment<?, ?> $this$dispatchCommentInputEvent, CommentInputViewEvent event) {
            Intrinsics.checkNotNullParameter($this$dispatchCommentInputEvent, "<this>");
            Intrinsics.checkNotNullParameter(event, "event");
            this.eventHelper.onListEvent($this$dispatchCommentInputEvent, event);
        }

        public void applyDecorations(FeedListFragment<?, ?> $this$applyDecorations, View view) {
            Intrinsics.checkNotNullParameter($this$applyDecorations, "<this>");
            Intrinsics.checkNotNullParameter(view, "view");
            this.decorHelper.decorate($this$applyDecorations, view);
        }

        public void bindPageView(FeedListFragment<?, ?> $this$bindPageView, View view) {
            Intrinsics.checkNotNullParameter($this$bindPageView, "<this>");
            Intrinsics.checkNotNullParameter(view, "view");
            this.pageHelper.bindScrollDelegate($this$bindPageView, view);
        }

        public void setupEventHelper(FeedListFragment<?, ?> $this$setupEventHelper, View view) {
            Intrinsics.checkNotNullParameter($this$setupEventHelper, "<this>");
            Intrinsics.checkNotNullParameter(view, "view");
            this.eventHelper.setupList($this$setupEventHelper, view);
        }
    }
}

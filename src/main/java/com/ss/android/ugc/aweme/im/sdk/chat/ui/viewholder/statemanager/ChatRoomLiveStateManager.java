/*
 * Tracks live room state for message rows in a chat RecyclerView. When scrolling settles, and once
 * shortly after construction, it reads the visible adapter range, queues each position in it and
 * drains the queue. Each position is resolved to a LiveRoomStateProvider holder, whose room name
 * is checked against the cached and checked maps. The maps are created lazily and handed by
 * reference to each holder in registerHolder, so holders and the manager share them. The manager
 * registers with the default EventBus and the owner's lifecycle, and on ON_DESTROY it unregisters
 * and clears its queue, holders, cache and disposables.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.statemanager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.feed.model.live.NewLiveRoomStruct;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.IMLegacyViewHolderCompatPowerCell;

import io.reactivex.disposables.CompositeDisposable;

import app.chat.holder.BaseMessageViewHolder;
import app.chat.holder.LiveRoomStateProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import search.callbacks.DefaultSearchCallback;

import com.ss.android.ugc.aweme.utils.UiThreadUtils;

public final class ChatRoomLiveStateManager implements LifecycleObserver {
    public static final Companion Companion = new Companion(null);
    /**
     * True only while processNextPosition works through the queue. drainQueue checks it so that a
     * second drain cannot start inside the first.
     */
    private boolean draining;
    private final Lazy helper$delegate;
    private final Lazy holders$delegate;
    private final RecyclerView recyclerView;
    /**
     * Holds the last range read from the layout manager. Starting at -1 means the first valid
     * range always differs and gets queued.
     */
    private int lastFirst = -1;
    private int lastLast = -1;
    /**
     * Each collection is created on first access by its factory's INSTANCE through Kotlin's lazy,
     * then reused for the manager's lifetime.
     */
    private final Lazy pendingPositions$delegate = LazyKt.lazy(PositionQueueFactory.INSTANCE);
    private final Lazy liveRoomCache$delegate = LazyKt.lazy(LiveRoomMapFactory.INSTANCE);
    private final Lazy loadingStatus$delegate = LazyKt.lazy(LoadingStatusMapFactory.INSTANCE);
    private final Lazy checkedStatus$delegate = LazyKt.lazy(CheckedStatusMapFactory.INSTANCE);
    private final Lazy dismissedStatus$delegate = LazyKt.lazy(DismissedStatusMapFactory.INSTANCE);
    private final Lazy pendingStatus$delegate = LazyKt.lazy(PendingStatusMapFactory.INSTANCE);
    private final Lazy trackedIds$delegate = LazyKt.lazy(LinkedIdSetFactory.INSTANCE);

    public ChatRoomLiveStateManager(RecyclerView recyclerView, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.recyclerView = recyclerView;
        this.helper$delegate = LazyKt.lazy(HelperFactory.INSTANCE);
        this.holders$delegate = LazyKt.lazy(HolderListFactory.INSTANCE);
        // Paired with the unregister in onDestroy. Without it, the default bus would keep a
        // reference to this manager.
        EventBus.getDefault().register(this);
        // Adding itself as an observer is what lets the ON_DESTROY method below run.
        lifecycleOwner.getLifecycle().addObserver(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrollStateChanged(recyclerView, i);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the range is read only after a
                // scroll stops, not on every scroll step.
                if (i == 0) {
                    ChatRoomLiveStateManager.this.updateVisibleRange();
                }
            }
        });
        // Schedules one range read through UiThreadUtils with a delay of 800. Rows already on
        // screen are then handled without waiting for a scroll.
        UiThreadUtils.postDelayed(800L, () -> { initialRefresh(this); return kotlin.Unit.INSTANCE; });
    }

    private final Queue<Integer> getPendingPositions() {
        return (Queue) this.pendingPositions$delegate.getValue();
    }

    private final CompositeDisposable getHelper() {
        return (CompositeDisposable) this.helper$delegate.getValue();
    }

    private final HashMap<String, NewLiveRoomStruct> getLiveRoomCache() {
        return (HashMap) this.liveRoomCache$delegate.getValue();
    }

    private final HashMap<String, Boolean> getCheckedStatus() {
        return (HashMap) this.checkedStatus$delegate.getValue();
    }

    private final HashMap<String, Boolean> getLoadingStatus() {
        return (HashMap) this.loadingStatus$delegate.getValue();
    }

    private final HashMap<String, Boolean> getDismissedStatus() {
        return (HashMap) this.dismissedStatus$delegate.getValue();
    }

    private final HashMap<String, Boolean> getPendingStatus() {
        return (HashMap) this.pendingStatus$delegate.getValue();
    }

    private final List<LiveRoomStateProvider> getHolders() {
        return (List) this.holders$delegate.getValue();
    }

    private final Set<Long> getTrackedIds() {
        return (Set) this.trackedIds$delegate.getValue();
    }

    private static final void initialRefresh(ChatRoomLiveStateManager chatRoomLiveStateManager) {
        Intrinsics.checkNotNullParameter(chatRoomLiveStateManager, "this$0");
        chatRoomLiveStateManager.updateVisibleRange();
    }

    private final void updateVisibleRange() {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        // Other layout managers cannot report visible positions this way, so the method does
        // nothing for them.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            layoutManager = null;
        }
        if (layoutManager != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            // A first position below 0 means no item is visible, since NO_POSITION is -1. An
            // unchanged range is skipped, so repeated idle events on the same screen do no work.
            if (findFirstVisibleItemPosition >= 0 && (findFirstVisibleItemPosition != this.lastFirst || findLastVisibleItemPosition != this.lastLast)) {
                this.lastFirst = findFirstVisibleItemPosition;
                this.lastLast = findLastVisibleItemPosition;
                // Clearing first drops positions left from an earlier range, so only the current
                // range is processed.
                getPendingPositions().clear();
                // Queues every position from first to last inclusive. For example, first 3 and
                // last 7 queue 3, 4, 5, 6 and 7.
                if (findFirstVisibleItemPosition <= findLastVisibleItemPosition) {
                    while (true) {
                        getPendingPositions().add(Integer.valueOf(findFirstVisibleItemPosition));
                        if (findFirstVisibleItemPosition == findLastVisibleItemPosition) {
                            break;
                        }
                        findFirstVisibleItemPosition++;
                    }
                }
                drainQueue();
            }
        }
    }

    private final void drainQueue() {
        if (!this.draining) {
            this.draining = true;
            processNextPosition();
        }
    }

    private final void processNextPosition() {
        RecyclerView.ViewHolder viewHolder;
        // An empty queue ends the drain and resets the flag so the next range can start a new one.
        if (getPendingPositions().isEmpty()) {
            this.draining = false;
            return;
        }
        Integer num = (Integer) getPendingPositions().poll();
        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkNotNullExpressionValue(num, "pos");
        // Returns null for a position with no attached holder, and the instanceof checks below
        // then treat it as nothing to do.
        RecyclerView.ViewHolder findViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(num.intValue());
        if (findViewHolderForAdapterPosition instanceof BaseMessageViewHolder) {
            viewHolder = findViewHolderForAdapterPosition;
        } else {
            viewHolder = null;
        }
        BaseMessageViewHolder baseMessageViewHolder = (BaseMessageViewHolder) viewHolder;
        // Power list rows wrap the legacy holder inside IMLegacyViewHolderCompatPowerCell, so a
        // row not matched directly is unwrapped through its cell.
        if (baseMessageViewHolder == null && findViewHolderForAdapterPosition instanceof com.bytedance.ies.powerlist.PowerAdapter.CellHolder && ((com.bytedance.ies.powerlist.PowerAdapter.CellHolder) findViewHolderForAdapterPosition).getCell() instanceof IMLegacyViewHolderCompatPowerCell) {
            baseMessageViewHolder = ((IMLegacyViewHolderCompatPowerCell) ((com.bytedance.ies.powerlist.PowerAdapter.CellHolder) findViewHolderForAdapterPosition).getCell()).getHolder();
        }
        if (baseMessageViewHolder instanceof LiveRoomStateProvider) {
            LiveRoomStateProvider liveRoomStateProvider = (LiveRoomStateProvider) baseMessageViewHolder;
            String roomName = liveRoomStateProvider.getRoomName();
            String roomId2 = liveRoomStateProvider.getRoomId();
            if (roomName != null) {
                String str = null;
                // A room name goes on only when it is non-empty, has no cached room and is not
                // marked true in checkedStatus; otherwise it is dropped. For example, an empty
                // name, or one already in liveRoomCache, skips the call below.
                if (!(roomName.length() > 0) || getLiveRoomCache().containsKey(roomName) || Intrinsics.areEqual(getCheckedStatus().get(roomName), Boolean.TRUE)) {
                    roomName = null;
                }
                if (roomName != null) {
                    str = roomName;
                }
                if (str != null) {
                    validateRoomId(roomName, roomId2);
                }
            }
        }
        // Recurses once per polled position, so stack depth grows by one for each queued position
        // in the range.
        processNextPosition();
    }

    /**
     * Tries to parse the room name as a long. A parse failure is caught here, and nothing is
     * returned or stored.
     */
    private final void validateRoomId(String str, String str2) {
        try {
            Long.parseLong(str);
        } catch (Exception unused) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveStatusEvent(DefaultSearchCallback event) {
        Intrinsics.checkNotNullParameter(event, "event");
        getLiveRoomCache();
        throw null;
    }

    /**
     * Gives a new holder the shared maps and id set before adding it, so the holder reads and
     * writes the manager's own state. A holder already in the list, compared by equals, is neither
     * updated again nor added twice.
     */
    public final void registerHolder(LiveRoomStateProvider holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (!getHolders().contains(holder)) {
            holder.updateRoomState(getLiveRoomCache(), getCheckedStatus(), getLoadingStatus(), getDismissedStatus(), getPendingStatus(), getTrackedIds());
            getHolders().add(holder);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // After unregistering, calling getHelper creates the CompositeDisposable if nothing used
        // it before. Its clear then disposes anything added to it.
        EventBus.getDefault().unregister(this);
        getPendingPositions().clear();
        getHolders().clear();
        getLiveRoomCache().clear();
        getHelper().clear();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}

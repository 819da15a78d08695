/*
 * Decides when the Moments feed reloads after the user leaves and comes back, either through the
 * content assem stopping and starting or through main-tab switches. Both paths share a leave
 * timestamp kept in a persisted Keva long property: the stop callback and onMainTabClick write it,
 * and two stale checks compare its age with separate configured thresholds.
 * registerOnViewModelPrepared has to run first, because it sets vm, which the start callback and
 * handleTabSelection dereference without checks. A recorded stop also sets refreshPending, which
 * the next start callback consumes. Each path either appends newer data or forces a full refresh
 * through the fragment.
 */
package app.moments;

import androidx.fragment.app.Fragment;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.common.base.extension.LifecycleOwnerExtKt;
import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment;
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragment;
import com.bytedance.snail.notice.NoticeApi;

import feed.cache.FeedRepo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import config.AutoRefreshConfig;

import tabevent.TabClickEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;



import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.delegate.ReadWriteProperty;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import app.storage3.KevaRepos;
import app.storage3.SnailLogger;

import com.bytedance.snail.common.base.constant.MainTab;

/**
 * 负责 Moments Tab 的自动刷新逻辑
 * 包含：
 * 1. Assem ON_STOP/ON_START 触发的热启动条件刷新
 * 2. Tab 切换触发的主动 Fetch 刷新
 * 3. 基于 KevaRepos 持久化的离开时间管理
 */
public final class MomentsTabAutoRefresher {
    /**
     * Property metadata handed to the Keva delegate on every read and write of the leave
     * timestamp; it has a single entry, so index 0 is used throughout.
     */
    static final KProperty[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    MomentsTabAutoRefresher.class,
                    "lastLeaveTimeStamp",
                    "getLastLeaveTimeStamp()J",
                    0
            ))
    };

    public static final Companion Companion = new Companion();

    /**
     * A stored value of 0 means no leave has been recorded, and both stale checks return false in
     * that case.
     */
    private final ReadWriteProperty<Object, Long> leaveTimeStore = KevaRepos.longProperty$default(
            KevaRepos.INSTANCE,
            "moments_meta_info",
            "last_leave_moments_time_stamp",
            0L,
            4,
            null
    );

    /**
     * Set by the stop callback only when Moments was on top, then cleared by the next start
     * callback, so one recorded stop triggers at most one start-time refresh; it is held in memory
     * and not persisted.
     */
    private boolean refreshPending;

    /**
     * Null until registerOnViewModelPrepared runs.
     */
    private MomentsTabFragment.ViewModel vm;

    private final long getLastLeaveTimeStamp() {
        return ((Number) leaveTimeStore.getValue(this, $$delegatedProperties[0])).longValue();
    }

    private final void setLastLeaveTimeStamp(long timeStamp) {
        leaveTimeStore.setValue(this, $$delegatedProperties[0], Long.valueOf(timeStamp));
    }

    /**
     * Stores the view model, clears the leave timestamp and subscribes to EventBus so
     * onMainTabClick starts receiving tab events.
     */
    public final void registerOnViewModelPrepared(final MomentsTabFragment.ViewModel vm) {
        SnailLogger.debugDefault(SnailLogger.instance, "MomentsTabAutoRefreshConfig", false, new Function0<String>() {
            @Override
            public String invoke() {
                return "registerOnViewModelPrepared() called with: vm = " + vm.getClass().getSimpleName();
            }
        }, 2, null);
        MomentsTabAutoRefresher.this.vm = vm;
        // Zeroing the stamp makes both stale checks false until a new leave is recorded. The
        // registration is guarded because EventBus rejects registering the same subscriber twice.
        setLastLeaveTimeStamp(0L);
        // Subscribed while the view model lives (it is no lifecycle owner): off the bus when it is cleared.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        vm.addCloseable(() -> EventBus.getDefault().unregister(this));
    }

    /**
     * Hooks the assem's lifecycle: the stop callback may record a leave time and mark a refresh as
     * pending, and the start callback decides how to refresh.
     */
    public final void registerOnAssemCreate(final MomentsTabFragment.MomentsTabContent momentsTabContent) {
        SnailLogger.debugDefault(SnailLogger.instance, "MomentsTabAutoRefreshConfig", false, new Function0<String>() {
            @Override
            public String invoke() {
                return "registerOnAssemCreate() called with: assem = " + String.valueOf(momentsTabContent);
            }
        }, 2, null);
        LifecycleOwnerExtKt.awaitStop(momentsTabContent, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                updateLeaveStamp();
                return Unit.INSTANCE;
            }

            private final void updateLeaveStamp() {
                SnailLogger.debugDefault(SnailLogger.instance, "MomentsTabAutoRefreshConfig", false,
                        AssemStopLog.INSTANCE,
                        2, null
                );
                // The sticky TabClickEvent is the last posted tab click, so its current tab tells
                // which main tab was showing at stop time; with no such event, toChannel stays
                // null and nothing is recorded.
                TabClickEvent mainTabClickEvent = EventBus.getDefault().getStickyEvent(TabClickEvent.class);
                MainTab toChannel = mainTabClickEvent != null ? mainTabClickEvent.getCurrentTab() : null;
                Fragment fragment = LogicAssemExtKt.getFragment(momentsTabContent);
                Fragment parentFragment = fragment != null ? fragment.getParentFragment() : null;
                // The last fragment in the grandparent's child manager is treated as topmost;
                // comparing it with the parent checks that the Moments container was not covered
                // by another fragment. If neither parent nor grandparent exists, both sides are
                // null and the check passes.
                Fragment grandParentFragment = parentFragment != null ? parentFragment.getParentFragment() : null;
                Fragment topFragment = null;
                if (grandParentFragment != null) {
                    List<Fragment> fragments = grandParentFragment.getChildFragmentManager().getFragments();
                    if (fragments != null) {
                        topFragment = CollectionsKt.lastOrNull(fragments);
                    }
                }
                // 仍停留在 Moments Tab 时才记录离开时间
                if (toChannel == MainTab.MOMENTS && (topFragment == parentFragment)) {
                    SnailLogger.infoDefault(SnailLogger.instance, "MomentsTabAutoRefreshConfig", false,
                            UpdateLeaveStampLog.INSTANCE, 2, null
                    );
                    // Stamp and pending flag are set together, so the following start sees a fresh
                    // age for the stale checks.
                    MomentsTabAutoRefresher.this.setLastLeaveTimeStamp(System.currentTimeMillis());
                    MomentsTabAutoRefresher.this.refreshPending = true;
                }
            }
        });
        LifecycleOwnerExtKt.awaitStart(momentsTabContent, new AssemStartCallback(momentsTabContent));
    }

    /**
     * Start-lifecycle callback bound to one assem; invoke just delegates to handleStart, and the
     * assem is used to reach its fragment for a full refresh.
     */
    private final class AssemStartCallback extends Lambda<Unit> implements Function0<Unit> {
        private final MomentsTabFragment.MomentsTabContent assem;

        AssemStartCallback(MomentsTabFragment.MomentsTabContent assem) {
            super(0);
            this.assem = assem;
        }

        public final void handleStart() {
            SnailLogger.debugDefault(SnailLogger.instance, "MomentsTabAutoRefreshConfig", false, AssemStartLog.INSTANCE,
                    2, null
            );
            // Clearing the flag first means later starts without a new recorded stop do nothing.
            if (refreshPending) {
                refreshPending = false;
                // Worked example with hypothetical thresholds of 30000 ms for the tab and 5000 ms
                // for start: if 10000 ms have passed since leaving and no preload has finished,
                // the view is not stale for the tab but is stale for start, so it appends with
                // fetchAndAppendLatestData(false). If 40000 ms have passed, the full-refresh
                // branch runs instead.
                boolean staleForTab = isStaleForTab();
                MomentsTabFragment momentsTabFragment = null;
                if (!staleForTab && !FeedRepo.INSTANCE.getPreloadProfileFinished()) {
                    if (isStaleForStart()) {
                        SnailLogger.infoDefault(SnailLogger.instance, "MomentsTabAutoRefreshConfig", false,
                                FetchOnStartLog.INSTANCE, 2, null);
                        AbsFeedViewModel viewModel = vm;
                        viewModel.setEnterMethod("hot_start");
                        MomentsTabFragment.ViewModel viewModel2 = vm;
                        viewModel2.fetchAndAppendLatestData(false);
                    }
                } else {
                    // Clearing the preload flag means a finished preload forces only one full
                    // refresh.
                    FeedRepo.INSTANCE.setPreloadProfileFinished(false);
                    SnailLogger.infoDefault(SnailLogger.instance, "MomentsTabAutoRefreshConfig", false,
                            ManualRefreshOnStartLog.INSTANCE, 2, null
                    );
                    Fragment fragment = LogicAssemExtKt.getFragment(assem);
                    // If the assem's fragment is missing or not a MomentsTabFragment, no refresh
                    // happens even though refreshPending was already cleared.
                    if (fragment instanceof MomentsTabFragment) {
                        momentsTabFragment = (MomentsTabFragment) fragment;
                    }
                    if (momentsTabFragment != null) {
                        momentsTabFragment.refreshWithTrigger("hot_start");
                    }
                }
            }
        }

        @Override
        public final Unit invoke() {
            handleStart();
            return Unit.INSTANCE;
        }
    }

    /**
     * Strict comparison against the tab threshold after a nonzero check: with a stamp of 1000 ms
     * and a threshold of 60000 ms, it is true only once the clock passes 61000 ms.
     */
    public final boolean isStaleForTab() {
        return getLastLeaveTimeStamp() > 0 && System.currentTimeMillis() - getLastLeaveTimeStamp() > AutoRefreshConfig.INSTANCE.getTabStaleThreshold();
    }

    /**
     * Same rule as isStaleForTab but with the start threshold, which picks between appending and
     * doing nothing when the tab check is false.
     */
    private final boolean isStaleForStart() {
        return getLastLeaveTimeStamp() > 0 && System.currentTimeMillis() - getLastLeaveTimeStamp() > AutoRefreshConfig.INSTANCE.getStartStaleThreshold();
    }

    /**
     * Delivered on the main thread. Only a real switch from Moments to another tab records a leave
     * time, which later feeds the stale checks in handleTabSelection and handleStart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMainTabClick(final TabClickEvent event) {
        SnailLogger.debugDefault(SnailLogger.instance, "MomentsTabAutoRefreshConfig", false, new Function0<String>() {
            @Override
            public String invoke() {
                return "onMomentsTabClick() called with: event = " + String.valueOf(event);
            }
        }, 2, null);
        if (event.isTabSwitched()) {
            MainTab fromChannel = event.getPreviousTab();
            MainTab moment = MainTab.MOMENTS;
            if (fromChannel == moment && event.getCurrentTab() != moment) {
                SnailLogger.infoDefault(SnailLogger.instance, "MomentsTabAutoRefreshConfig", false,
                        TabChangedLog.INSTANCE, 2, null
                );
                setLastLeaveTimeStamp(System.currentTimeMillis());
            }
        }
    }

    /**
     * Ignores events whose current tab is not Moments. A switch into Moments either appends or
     * fully refreshes depending on staleness, preload state and unread notices; a re-click of
     * Moments always fully refreshes with the click_bottom_tab trigger.
     */
    public final void handleTabSelection(MomentsTabFragment fragment, TabClickEvent event) {
        if (event.getCurrentTab() != MainTab.MOMENTS) {
            return;
        }
        // isEmpty stays true unless the list items are non-null and non-empty, so a null list is
        // reported as empty to setEmpty.
        boolean isEmpty = true;
        boolean hasUnreadPost = false;
        if (event.isTabSwitched()) {
            AbsFeedViewModel absFeedViewModel = vm;
            absFeedViewModel.setAutoRefresh(true);
            AbsFeedViewModel absFeedViewModel3 = vm;
            MomentsTabFragment.ViewModel viewModel = vm;
            absFeedViewModel3.reportListRefresh(viewModel.getState().getListState().getListItems(), "enter");
            AbsFeedViewModel absFeedViewModel4 = vm;
            MainTab fromChannel = event.getPreviousTab();
            // Coming from the camera tab maps to homepage_shoot and from inbox to
            // homepage_message; any other previous tab maps to unknown.
            absFeedViewModel4.setEnterFrom(fromChannel == MainTab.CAMERA ? SnailEnterFrom.homepage_shoot : fromChannel == MainTab.INBOX ? SnailEnterFrom.homepage_message : SnailEnterFrom.unknown);
            MomentsTabFragment.ViewModel viewModel2 = vm;
            Collection collection = (Collection) viewModel2.getState().getListState().getListItems();
            if (collection != null && !collection.isEmpty()) {
                isEmpty = false;
            }
            // Same branch test as the start callback; here, unread notices also force an append
            // even when the start threshold has not been crossed.
            if (!isStaleForTab() && !FeedRepo.INSTANCE.getPreloadProfileFinished()) {
                AbsFeedViewModel absFeedViewModel5 = vm;
                absFeedViewModel5.setPageTab("land_old");
                if (NoticeApi.Companion.getInstance().getNewCount() > 0) {
                    hasUnreadPost = true;
                }
                // hasUnreadPost is passed to fetchAndAppendLatestData, unlike the start path,
                // which always passes false.
                if (isStaleForStart() || hasUnreadPost) {
                    AbsFeedViewModel absFeedViewModel6 = vm;
                    absFeedViewModel6.setEnterMethod("change_tab");
                    final boolean unreadForLog = hasUnreadPost;
                    SnailLogger.infoDefault(SnailLogger.instance, "MomentsTabAutoRefreshConfig", false, new Function0<String>() {
                        @Override
                        public String invoke() {
                            return "onMomentsTabClick: fetchAndAppendLatestData(),  isTabChanged = true & hasUnreadPost = " + unreadForLog;
                        }
                    }, 2, null);
                    AbsFeedViewModel absFeedViewModel7 = vm;
                    absFeedViewModel7.fetchAndAppendLatestData(hasUnreadPost);
                }
            } else {
                SnailLogger.infoDefault(SnailLogger.instance, "MomentsTabAutoRefreshConfig", false,
                        ManualRefreshLog.INSTANCE, 2, null
                );
                FeedRepo.INSTANCE.setPreloadProfileFinished(false);
                AbsFeedViewModel absFeedViewModel8 = vm;
                // The state event is raised before refreshWithTrigger, and the page tab becomes
                // land_new, as opposed to land_old on the append path.
                absFeedViewModel8.setState(MarkRefreshPendingOnTab.INSTANCE);
                fragment.refreshWithTrigger("change_tab");
                AbsFeedViewModel absFeedViewModel9 = vm;
                absFeedViewModel9.setPageTab("land_new");
            }
            AbsFeedViewModel absFeedViewModel10 = vm;
            absFeedViewModel10.setEmpty(isEmpty);
            // Counts are reset only after this entry has read getNewCount, so the next entry sees
            // only notices that arrive later.
            NoticeApi.Companion.getInstance().resetCounts();
        } else {
            SnailLogger.infoDefault(SnailLogger.instance, "MomentsTabAutoRefreshConfig", false, DoubleClickLog.INSTANCE, 2, null);
            AbsFeedViewModel absFeedViewModel11 = vm;
            // A re-click ignores staleness and the preload flag, and neither clears nor reads the
            // leave timestamp.
            absFeedViewModel11.setState(MarkRefreshPendingOnBottomTab.INSTANCE);
            fragment.refreshWithTrigger("click_bottom_tab");
        }
    }

    /**
     * Holds no members; it exists only as the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}

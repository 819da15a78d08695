/*
 * Hosts a two-page friends screen, a ViewPager linked to a TuxTabBar, with a your-friends page
 * first and an add-friends page second. The view model VM holds a State with the friend count,
 * updated from FriendCountChangeEvent on the event bus and again on every resume, and the fragment
 * subscribes to that count to append it to the first tab's title. The child fragments, their
 * titles, the pager adapter, the view model and the navigation arguments are each created lazily
 * on first read and then reused, so the titles and the adapter index the same fragment list. On
 * view creation it passes page params to the children, attaches the adapter, links the tab bar and
 * subscribes to the count; on the first setup it also jumps to the add-friends page without
 * tracking that jump.
 */
package com.bytedance.snail.friend.impl.ui.friends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.common.base.ui.BaseFragment;
import com.bytedance.snail.friend.api.FriendApi;
import com.bytedance.snail.friend.impl.databinding.FriendFriendsPageFragmentBinding;
import com.bytedance.snail.friend.impl.ui.addfriend.AddFriendsFragment;
import com.bytedance.snail.friend.impl.ui.yourfriend.YourFriendsFragment;
import com.bytedance.tux.tab.TuxTabBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import app.feed.callbacks.*;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

import friend.FetchFriendsManager;

import friendres.StringIds;

import app.feed.lifecycle.ProviderFactory;

import assem.vm.Async;
import assem.vm.AsyncValue;
import assem.vm.Tuple2;
import assem.vm.Tuple3;
import assem.vm.Tuple4;
import assem.vm.VMLazyKt;

import app.subscribe.AssemFragmentState;
import app.subscribe.Selector;
import app.subscribe.Subscription;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import app.subscribe.SubscriberContract;

import app.storage3.EventBusHelper;

import analytics2.FriendsTracker;

import tabevent.AddFriendTabEvent;

import countevent.FriendCountChangeEvent;

import friendapi.FriendApiProvider;

import recommend.RecommendCounter;

import receiver.ReceiverHolder;
import receiver.ScopeProvider;
import receiver.Receiver;

import friendnav.FriendPageParams;
import friendnav.FriendsNavArgs;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements SubscriberContract by forwarding each contract method to its DefaultImpls with this
 * fragment as the subscriber.
 */
public final class FriendsFragment extends BaseFragment<FriendFriendsPageFragmentBinding> implements SubscriberContract {
    public static final Companion Companion = new Companion(null);
    /**
     * Cleared in onDestroyView so cached views do not outlive the fragment's view.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> bindingInflater = (Function3) BindingInflater.INSTANCE;
    /**
     * Fixed settings exposed through the getters below: toolbar on, page aspect ratio 0.25, and
     * find_friends_page as the enter source.
     */
    private final boolean toolbarEnabled = true;
    private final float pageAspectRatio = 0.25f;
    private final SnailEnterFrom enterFrom = SnailEnterFrom.find_friends_page;
    /**
     * Built in the constructor with activity-level lookups for the activity scope and
     * fragment-level lookups for any other scope.
     */
    private final AssemVMLazy viewModelLazy;
    private final Lazy tabsAdapterLazy;
    private final Lazy fragments;
    private final NavArgsLazy navArgs;
    private final Lazy titles;
    /**
     * True until setupViewPager first runs; it drives the one-time switch to page 1 and the pager
     * tag that keeps that switch out of tracking. It lives on the fragment, not the view, so a
     * recreated view does not switch again.
     */
    private boolean initialTabPending;

    /**
     * Immutable view state with the counts for the your-friends and add-friends tabs; either may
     * be null, and a null your-friends count leaves the tab title unchanged.
     */
    public static final class State implements AssemFragmentState {
        private final Integer yourFriendTabCount;
        private final Integer addFriendTabCount;

        public State(Integer yourFriendTabCount, Integer addFriendTabCount) {
            this.yourFriendTabCount = yourFriendTabCount;
            this.addFriendTabCount = addFriendTabCount;
        }

        public final Integer getYourFriendTabCount() {
            return this.yourFriendTabCount;
        }

        /**
         * Mask 3 sets both bits, so both counts default to null.
         */
        public State() {
            this(null, null, 3, null);
        }

        /**
         * Defaulting constructor: bit 1 of n replaces the first count with null and bit 2 the
         * second; e.g. n = 2 keeps yourFriendTabCount and nulls addFriendTabCount.
         */
        public State(Integer yourFriendTabCount, Integer addFriendTabCount, int n, DefaultConstructorMarker defaultConstructorMarker) {
            this((n & 1) != 0 ? null : yourFriendTabCount, (n & 2) != 0 ? null : addFriendTabCount);
        }

        /**
         * Copy with defaults: a set bit keeps the old field instead of the argument;
         * SetYourFriendTabCount passes n = 2, so only yourFriendTabCount changes.
         */
        public static State copyDefault(State state, Integer yourFriendTabCount, Integer addFriendTabCount, int n, Object object) {
            return state.copy((n & 1) != 0 ? state.yourFriendTabCount : yourFriendTabCount, (n & 2) != 0 ? state.addFriendTabCount : addFriendTabCount);
        }

        public final State copy(Integer yourFriendTabCount, Integer addFriendTabCount) {
            return new State(yourFriendTabCount, addFriendTabCount);
        }

        /**
         * Value equality over both counts, treating two nulls as equal.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof State)) {
                return false;
            }
            State state = (State)object;
            if (!Intrinsics.areEqual(this.yourFriendTabCount, state.yourFriendTabCount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.addFriendTabCount, state.addFriendTabCount)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Null counts hash as 0; e.g. State(2, null) hashes to 2 * 31 + 0 = 62.
            int n = this.yourFriendTabCount == null ? 0 : this.yourFriendTabCount.hashCode();
            Integer n2 = this.addFriendTabCount;
            return n * 31 + (n2 == null ? 0 : n2.hashCode());
        }

        @Override
        public String toString() {
            return "State(yourFriendTabCount=" + this.yourFriendTabCount + ", addFriendTabCount=" + this.addFriendTabCount + ")";
        }
    }

    /**
     * Registers itself on the event bus when prepared and unregisters when cleared, so count
     * events reach it only between those two calls.
     */
    public static final class VM extends AssemViewModel<State> {
        @Override
        protected void onPrepared() {
            EventBusHelper.INSTANCE.register(this);
        }

        @Override
        protected void onCleared() {
            EventBusHelper.INSTANCE.unregister(this);
            super.onCleared();
        }

        /**
         * Each posted FriendCountChangeEvent replaces the your-friends count in State with the
         * event's count.
         */
        @Subscribe
        public final void onFriendCountChange(FriendCountChangeEvent friendCountChangeEvent) {
            Intrinsics.checkNotNullParameter(friendCountChangeEvent, "event");
            this.setYourFriendTabCount(friendCountChangeEvent.getCount());
        }

        /**
         * Applies SetYourFriendTabCount through setState, so only yourFriendTabCount changes; a
         * null count is stored as given and the tab title then stays as it was.
         */
        public final void setYourFriendTabCount(Integer n) {
            this.setState(new SetYourFriendTabCount(n));
        }

        public final int getFriendCount() {
            // Reads the friend count from the friend API, leaving its optional argument at its
            // default.
            return FriendApi.FriendApiDefaults.getOrSetFriendsCount(FriendApiProvider.api, null, 1, null);
        }

        public final int getRecommendCount() {
            return RecommendCounter.INSTANCE.getCount();
        }

        @Override
        protected State defaultState() {
            return new State(Integer.valueOf(this.getFriendCount()), null, 2, null);
        }

        /**
         * Tracks a tab change by mapping the title at index n to its tracking name; n must be a
         * valid index into titles.
         */
        public final void trackTabSelected(int n, List<String> list) {
            Intrinsics.checkNotNullParameter(list, "titles");
            FriendsTracker.INSTANCE.trackChangeFindFriendsTab(this.getTabTrackName(list.get(n)));
        }

        // Maps a displayed tab title back to the name used for tracking.
        private final String getTabTrackName(String title) {
            // Titles are compared with freshly loaded strings, so the match uses the current
            // resources; any other title, such as the empty title of an unknown page, tracks as an
            // empty name.
            App.Companion app = App.Companion;
            if (Intrinsics.areEqual(title, app.getContext().getString(StringIds.yourFriendsTitle))) {
                return "your_friends";
            }
            if (Intrinsics.areEqual(title, app.getContext().getString(StringIds.addFriendsTitle))) {
                return "add_friends";
            }
            return "";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Only sets up lazies and flags; views, the child fragment manager and the navigation
     * arguments are reached first when a lazy is read.
     */
    public FriendsFragment() {
        super();
        VMScope.AssemVmPermissionScope vmScope = VMScope.AssemVmPermissionScope.INSTANCE;
        Class<VM> vmClass = VM.class;
        KClass kClass = Reflection.getOrCreateKotlinClass(vmClass);
        AssemViewModelNameProvider function0 = new AssemViewModelNameProvider(kClass);
        IdentityFunction identityFunction = IdentityFunction.INSTANCE;
        AssemVMLazy assemVMLazy;
        // ActivityScope resolves owner, store, container, assembler and scope providers from the
        // activity (true); other scopes resolve them from this fragment (false).
        if (Intrinsics.areEqual(vmScope, VMScope.ActivityScope.INSTANCE)) {
            assemVMLazy = new AssemVMLazy<>(kClass, function0, VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(this, true), VMLazyKt.ownerViewModelStoreProvider(this, true), ProviderFactory.getOwnerProvider(this), identityFunction, VMLazyKt.fragmentContainerProvider(this, true), VMLazyKt.fragmentAssemblerProvider(this, true), VMLazyKt.fragmentScopeProvider(this, true));
        } else {
            if (vmScope == null ? false : !Intrinsics.areEqual(vmScope, vmScope)) {
                throw new IllegalArgumentException("Do not support this scope here.");
            }
            assemVMLazy = new AssemVMLazy<>(kClass, function0, VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(this, false), VMLazyKt.ownerViewModelStoreProvider(this, false), ProviderFactory.getOwnerProvider(this), identityFunction, VMLazyKt.fragmentContainerProvider(this, false), VMLazyKt.fragmentAssemblerProvider(this, false), VMLazyKt.fragmentScopeProvider(this, false));
        }
        this.viewModelLazy = assemVMLazy;
        // The adapter uses the child fragment manager so the pages belong to this fragment, and it
        // pages through the shared fragments list.
        this.tabsAdapterLazy = LazyKt.lazy(new Function0<TabsAdapter>() {

            @Override
            public final TabsAdapter invoke() {
                FriendsFragment friendsFragment = FriendsFragment.this;
                FragmentManager fragmentManager = friendsFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "this.childFragmentManager");
                List list = FriendsFragment.access$getFragments(FriendsFragment.this);
                return friendsFragment.new TabsAdapter(fragmentManager, list);
            }
        });
        this.fragments = LazyKt.lazy(FragmentListFactory.INSTANCE);
        // Navigation arguments are parsed from the fragment's bundle on first read;
        // ArgumentsProvider throws if the bundle is missing.
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(FriendsNavArgs.class), new ArgumentsProvider(this));
        // Titles are built once from the same fragments list in the same order, so title i names
        // page i; a page of any other type gets an empty title.
        this.titles = LazyKt.lazy(new Function0<List<? extends String>>() {

            @Override
            public final List<String> invoke() {
                Iterable<Fragment> iterable = FriendsFragment.access$getFragments(FriendsFragment.this);
                Fragment friendsFragment = FriendsFragment.this;
                // Sized to the list, or to 10 when the iterable is not a collection.
                ArrayList<String> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Fragment fragment : iterable) {
                    collection.add(fragment instanceof YourFriendsFragment ? friendsFragment.getString(StringIds.yourFriendsTitle) : (fragment instanceof AddFriendsFragment ? friendsFragment.getString(StringIds.addFriendsTitle) : ""));
                }
                return collection;
            }
        });
        this.initialTabPending = true;
    }

    /**
     * Static bridges through which the anonymous callbacks and the inner adapter reach the private
     * lazy getters.
     */
    public static final List access$getFragments(FriendsFragment friendsFragment) {
        return friendsFragment.getFragments();
    }

    public static final List access$getTitles(FriendsFragment friendsFragment) {
        return friendsFragment.getTitles();
    }

    public static final VM access$getViewModel(FriendsFragment friendsFragment) {
        return friendsFragment.getViewModel();
    }

    @Override
    public <S extends AssemFragmentState, A> Subscription selectOne(AssemViewModel<S> assemViewModel, KProperty1<S, ? extends A> kProperty1, Selector<Async<A>> deliveryMode, OneArgFunction<? super Throwable, Unit> oneArgFunction, Function2<? super Receiver, ? super A, Unit> twoArgFunction) {
        return SubscriberContract.DefaultImpls.selectOne(this, assemViewModel, kProperty1, deliveryMode, oneArgFunction, twoArgFunction);
    }

    @Override
    public <S extends AssemFragmentState, A, B, C> Subscription selectThree(AssemViewModel<S> assemViewModel, KProperty1<S, ? extends A> kProperty1, KProperty1<S, ? extends B> kProperty12, KProperty1<S, ? extends C> kProperty13, Selector<Tuple3<A, B, C>> deliveryMode, OneArgFunction<? super Throwable, Unit> oneArgFunction, Function4<? super Receiver, ? super A, ? super B, ? super C, Unit> fourArgFunction) {
        return SubscriberContract.DefaultImpls.selectThree(this, assemViewModel, kProperty1, kProperty12, kProperty13, deliveryMode, oneArgFunction, fourArgFunction);
    }

    @Override
    public <S extends AssemFragmentState, A, B, C, D> Subscription selectFour(AssemViewModel<S> assemViewModel, KProperty1<S, ? extends A> kProperty1, KProperty1<S, ? extends B> kProperty12, KProperty1<S, ? extends C> kProperty13, KProperty1<S, ? extends D> kProperty14, Selector<Tuple4<A, B, C, D>> deliveryMode, OneArgFunction<? super Throwable, Unit> oneArgFunction, Function5<? super Receiver, ? super A, ? super B, ? super C, ? super D, Unit> fiveArgFunction) {
        return SubscriberContract.DefaultImpls.selectFour(this, assemViewModel, kProperty1, kProperty12, kProperty13, kProperty14, deliveryMode, oneArgFunction, fiveArgFunction);
    }

    @Override
    public LifecycleOwner getHostLifecycleOwner() {
        return SubscriberContract.DefaultImpls.getHostLifecycleOwner(this);
    }

    /**
     * Returns the view lifecycle owner, so it throws when called while the fragment has no view,
     * as getViewLifecycleOwner does.
     */
    public LifecycleOwner getOwnerLifecycleOwner() {
        return getViewLifecycleOwner();
    }

    @Override
    public boolean isFirstSubscribe() {
        return SubscriberContract.DefaultImpls.isFirstSubscribe(this);
    }

    @Override
    public <S extends AssemFragmentState, T> Subscription asyncSubscribe(AssemViewModel<S> assemViewModel, KProperty1<S, ? extends AsyncValue<? extends T>> kProperty1, Selector<Async<AsyncValue<T>>> deliveryMode, OneArgFunction<? super Throwable, Unit> oneArgFunction, Function0<Unit> noArgFunction, OneArgFunction<? super T, Unit> oneArgFunction2) {
        return SubscriberContract.DefaultImpls.asyncSubscribe(this, assemViewModel, kProperty1, deliveryMode, oneArgFunction, noArgFunction, oneArgFunction2);
    }

    @Override
    public ScopeProvider getScopeProvider() {
        return SubscriberContract.DefaultImpls.getScopeProvider(this);
    }

    @Override
    public Receiver getSubscribeReceiver() {
        return SubscriberContract.DefaultImpls.getSubscribeReceiver(this);
    }

    @Override
    public <S extends AssemFragmentState> Subscription subscribe(AssemViewModel<S> assemViewModel, Selector<S> deliveryMode, OneArgFunction<? super Throwable, Unit> oneArgFunction, Function2<? super Receiver, ? super S, Unit> twoArgFunction) {
        return SubscriberContract.DefaultImpls.subscribe(this, assemViewModel, deliveryMode, oneArgFunction, twoArgFunction);
    }

    @Override
    public <S extends AssemFragmentState, A, B> Subscription selectTwo(AssemViewModel<S> assemViewModel, KProperty1<S, ? extends A> kProperty1, KProperty1<S, ? extends B> kProperty12, Selector<Tuple2<A, B>> deliveryMode, OneArgFunction<? super Throwable, Unit> oneArgFunction, Function3<? super Receiver, ? super A, ? super B, Unit> threeArgFunction) {
        return SubscriberContract.DefaultImpls.selectTwo(this, assemViewModel, kProperty1, kProperty12, deliveryMode, oneArgFunction, threeArgFunction);
    }

    @Override
    public ReceiverHolder<Receiver> getReceiverHolder() {
        return SubscriberContract.DefaultImpls.getReceiverHolder(this);
    }

    @Override
    public Receiver getReceiver() {
        return SubscriberContract.DefaultImpls.getReceiver(this);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return SubscriberContract.DefaultImpls.getLifecycleOwner(this);
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater() {
        return this.bindingInflater;
    }

    protected boolean isToolbarEnabled() {
        return this.toolbarEnabled;
    }

    public Float getPageAspectRatio() {
        return this.pageAspectRatio;
    }

    @Override
    public SnailEnterFrom getEnterFrom() {
        return this.enterFrom;
    }

    /**
     * Each of these getters reads its lazy: the first read creates the value, later reads return
     * the same instance.
     */
    private final VM getViewModel() {
        return (VM)this.viewModelLazy.getValue();
    }

    private final TabsAdapter getTabsAdapter() {
        return (TabsAdapter)this.tabsAdapterLazy.getValue();
    }

    private final List<Fragment> getFragments() {
        return (List)this.fragments.getValue();
    }

    private final FriendsNavArgs getNavArgs() {
        return (FriendsNavArgs)this.navArgs.getValue();
    }

    private final FriendPageParams buildFriendPageParams() {
        // Combines the navigation source with the current friend and recommend counts; the counts
        // are read again on every call.
        return new FriendPageParams(this.getNavArgs().getSource(), this.getViewModel().getFriendCount(), this.getViewModel().getRecommendCount());
    }

    private final List<String> getTitles() {
        return (List)this.titles.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Starts duration tracking, which onPause reports as stay time.
        this.bindDurationTracker(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the accumulated stay time on every pause under the find_friends_page source.
        FriendsTracker.INSTANCE.trackStayTime(this.getDuration(), SnailEnterFrom.find_friends_page);
    }

    @Subscribe(sticky=true, threadMode=ThreadMode.MAIN)
    public final void changeToAddFriendTab(AddFriendTabEvent addFriendTabEvent) {
        Intrinsics.checkNotNullParameter(addFriendTabEvent, "event");
        if (((FriendFriendsPageFragmentBinding)this.getBinding()).friendPageViewPager.getCurrentItem() != 1) {
            ((FriendFriendsPageFragmentBinding)this.getBinding()).friendPageViewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Children get their page params before the adapter attaches them, and the tab bar is
        // linked only after the pager has its adapter.
        this.updateChildFragments();
        this.setupViewPager();
        this.setupTabBar();
        // Shows the friend count next to the first tab's title.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, this.getViewModel(), YourFriendTabCountProperty.INSTANCE, null, null, new Function2<Receiver, Integer, Unit>() {

            // A null count leaves the title alone; 0 shows the bare first title and any other
            // value appends it, e.g. 5 gives the first title plus " 5". Nothing is set when tab 0
            // does not exist.
            public final void updateTabTitle(Receiver receiver, Integer n) {
                Intrinsics.checkNotNullParameter(receiver, "$this$selectSubscribe");
                if (n != null) {
                    n = n.intValue();
                    String string2 = n == 0 ? (String)FriendsFragment.access$getTitles(FriendsFragment.this).get(0) : ((String)FriendsFragment.access$getTitles(FriendsFragment.this).get(0)) + " " + n;
                    Intrinsics.checkNotNullExpressionValue(string2, "if (it == 0) titles[0] else \"${titles[0]} $it\"");
                    TuxTabBar.Tab tab = ((FriendFriendsPageFragmentBinding)FriendsFragment.this.getBinding()).friendPageTabBar.getTabAt(0);
                    if (tab != null) {
                        tab.setText(string2);
                    }
                }
            }

            @Override
            public Unit invoke(Receiver receiver, Integer count) {
                this.updateTabTitle(receiver, count);
                return Unit.INSTANCE;
            }
        }, 6, null);
    }

    /**
     * Gives each child a freshly built FriendPageParams: AddFriendsFragment through setPageParams,
     * YourFriendsFragment through updateEnterParams; pages of other types get nothing.
     */
    private final void updateChildFragments() {
        for (Fragment fragment : this.getFragments()) {
            if (fragment instanceof AddFriendsFragment) {
                AddFriendsFragment addFriendsFragment = (AddFriendsFragment)fragment;
                FriendPageParams friendPageParams = this.buildFriendPageParams();
                addFriendsFragment.setPageParams(friendPageParams);
            }
            if (!(fragment instanceof YourFriendsFragment)) continue;
            YourFriendsFragment yourFriendsFragment = (YourFriendsFragment)fragment;
            FriendPageParams friendPageParams = this.buildFriendPageParams();
            yourFriendsFragment.updateEnterParams(friendPageParams);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the count from FetchFriendsManager on every resume, apart from the event-bus
        // updates the view model receives.
        this.getViewModel().setYourFriendTabCount(FetchFriendsManager.INSTANCE.getFriendCount());
    }

    private final void setupTabBar() {
        TuxTabBar tuxTabBar = ((FriendFriendsPageFragmentBinding)this.getBinding()).friendPageTabBar;
        Intrinsics.checkNotNullExpressionValue(tuxTabBar, "binding.friendPageTabBar");
        tuxTabBar.setupWithViewPager(((FriendFriendsPageFragmentBinding)this.getBinding()).friendPageViewPager);
    }

    private final void setupViewPager() {
        ((FriendFriendsPageFragmentBinding)this.getBinding()).friendPageViewPager.setAdapter(this.getTabsAdapter());
        // The tag marks the page selection caused by the initial tab switch, which is not tracked.
        ((FriendFriendsPageFragmentBinding)this.getBinding()).friendPageViewPager.setTag(0x8000000, Boolean.valueOf(this.initialTabPending));
        ((FriendFriendsPageFragmentBinding)this.getBinding()).friendPageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Tag TRUE marks the one-time switch to page 1: that selection only resets the tag to
            // FALSE. Every other selection is tracked by title; e.g. moving to page 0 tracks
            // "your_friends".
            @Override
            public void onPageSelected(int n) {
                if (!Intrinsics.areEqual(((FriendFriendsPageFragmentBinding)FriendsFragment.this.getBinding()).friendPageViewPager.getTag(0x8000000), Boolean.TRUE)) {
                    FriendsFragment.access$getViewModel(FriendsFragment.this).trackTabSelected(n, FriendsFragment.access$getTitles(FriendsFragment.this));
                    return;
                }
                ((FriendFriendsPageFragmentBinding)FriendsFragment.this.getBinding()).friendPageViewPager.setTag(0x8000000, Boolean.FALSE);
            }

            @Override
            public void onPageScrolled(int n, float f, int n2) {
            }

            @Override
            public void onPageScrollStateChanged(int n) {
            }
        });
        // First setup only: clears the flag, then selects page 1 while the tag is still TRUE, so
        // the resulting onPageSelected resets the tag instead of tracking.
        if (this.initialTabPending) {
            this.initialTabPending = false;
            ((FriendFriendsPageFragmentBinding)this.getBinding()).friendPageViewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        Map<Integer, View> map = this.viewCache;
        map.clear();
    }

    /**
     * Pager adapter over the fixed fragment list; behavior 1 is FragmentPagerAdapter's
     * resume-only-current-fragment mode, so only the visible page reaches RESUMED.
     */
    private final class TabsAdapter
    extends FragmentPagerAdapter {
        private final List<Fragment> fragments;

        public TabsAdapter(FragmentManager fragmentManager, List<? extends Fragment> list) {
            super(fragmentManager, 1);
            // Keeps the list as given, so count, items and titles all follow the same index order.
            this.fragments = (List<Fragment>)list;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int n) {
            return this.fragments.get(n);
        }

        @Override
        public CharSequence getPageTitle(int n) {
            // Title comes from the shared titles list at the same index, e.g. position 1 gives the
            // add-friends title.
            Object object = FriendsFragment.access$getTitles(FriendsFragment.this).get(n);
            Intrinsics.checkNotNullExpressionValue(object, "titles[position]");
            return (CharSequence)object;
        }
    }

}

/*
 * Hosts the friends feed, holding a header layout bound lazily from the container view, its
 * PowerList, and two view models: the empty-state one and the moments tab's. onViewCreated
 * configures the list, hooks pull-to-refresh to FeedEmptyVM.refreshTimestamp, and then subscribes
 * to three state slices. When the display state is true, the list gets a FeedEmptyChunk plus
 * friend-request, invite and suggest chunks, and the empty container is shown. When it is false,
 * every other chunk is removed and the container hidden. A refresh event from either view model
 * scrolls to the top and resets each chunk that implements Chunk.
 */
package app.feed.friends;

import android.view.View;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragment;
import com.bytedance.snail.feed.impl.ui.tab.model.FeedEmptyVM;
import com.bytedance.snail.friend.api.FriendApi;

import assem.BaseAssem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.observable.PowerFragmentBase;

import feed.binding.FeedCellHeaderBinding;

import friendapi.FriendApiProvider;

import friend.list.FRListChangeEvent;
import friend.list.InviteFriendListChangeEvent;
import friend.list.SuggestUserListChangeEvent;

import friendhost.Chunk;
import friendhost.FriendRequestHost;
import friendhost.InviteFriendHost;
import friendhost.SuggestUserHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import listconfig.ListConfig;

import relationlist.RelationListChunkConfig;

import store.AssemFragment;

import subscribe.SubscribeOptions;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;

import app.ui.state.LoadState;

import assem.vm.EventWrapper;
import assem.vm.VMLazyKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FriendsFeedFragment extends BaseAssem
        implements FriendRequestHost, SuggestUserHost, InviteFriendHost {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Bound on the first getBinding call against the container view present at that moment. The
     * binding is then cached and reused for all later calls.
     */
    private final Lazy viewBinding = LazyKt.lazy(new Function0<FeedCellHeaderBinding>() {
        @Override
        public final FeedCellHeaderBinding invoke() {
            FeedCellHeaderBinding header = FeedCellHeaderBinding.bind(FriendsFeedFragment.this.getContainerView());
            Intrinsics.checkNotNullExpressionValue(header, "bind(containerView)");
            return header;
        }
    });
    /**
     * Reads feedEmptyList from the binding, so its first access also forces the binding.
     */
    private final Lazy listView = LazyKt.lazy(new Function0<PowerList>() {
        @Override
        public final PowerList invoke() {
            PowerList powerList = FriendsFeedFragment.this.getBinding().feedEmptyList;
            Intrinsics.checkNotNullExpressionValue(powerList, "binding.feedEmptyList");
            return powerList;
        }
    });
    /**
     * Built once, on the first getListConfig call. Its single map entry carries getEnterFrom() as
     * a string under enter_from, and this config is what getPageConfig hands to the friend chunks.
     */
    private final Lazy listConfigLazy = LazyKt.lazy(new Function0<RelationListChunkConfig>() {
        @Override
        public final RelationListChunkConfig invoke() {
            return new RelationListChunkConfig(false, false, false, true, false, false, false,
                    MapsKt.mapOf(TuplesKt.to("enter_from", FriendsFeedFragment.this.getEnterFrom().toString())),
                    false, false, false, 1911, null);
        }
    });
    /**
     * Both view-model fields hold lazy handles. The view models themselves are obtained on first
     * use through getFeedEmptyVm and getMomentsTabVm.
     */
    private final AssemVMLazy feedEmptyVm;
    private final AssemVMLazy momentsTabVm;

    public FriendsFeedFragment() {
        // The empty-state view model is requested in activity scope, the moments tab's in the tab
        // fragment's (where the tab keeps it). Their keys are "assem_" plus the class name.
        VMScope.ActivityScope activityScope = VMScope.ActivityScope.INSTANCE;
        KClass emptyVmClass = Reflection.getOrCreateKotlinClass(FeedEmptyVM.class);
        this.feedEmptyVm = VMLazyKt.assemViewModels(
                this,
                emptyVmClass,
                activityScope,
                new FeedEmptyVmKey(emptyVmClass),
                EmptyScopeIdentity.INSTANCE,
                null
        );
        KClass momentsVmClass = Reflection.getOrCreateKotlinClass(MomentsTabFragment.ViewModel.class);
        this.momentsTabVm = VMLazyKt.assemViewModels(
                this,
                momentsVmClass,
                VMScope.AssemVmPermissionScope.INSTANCE,
                new MomentsTabVmKey(momentsVmClass),
                MomentsScopeIdentity.INSTANCE,
                null
        );
    }

    /**
     * Each host callback below forwards to the DefaultImpls of one of the three host interfaces.
     * Which interface serves which callback differs per method, so check the delegate before
     * changing one.
     */
    @Override
    public void onPageStateChanged(LoadState state) { InviteFriendHost.DefaultImpls.onPageStateChanged(this, state); }

    @Override
    public void onRefreshRequested() { InviteFriendHost.DefaultImpls.onRefreshRequested(this); }

    @Override
    public void onStateIndexChanged(int index) { FriendRequestHost.DefaultImpls.onStateIndexChanged(this, index); }

    @Override
    public void onEventDispatched(InviteFriendListChangeEvent event) { InviteFriendHost.DefaultImpls.onEventDispatched(this, event); }

    @Override
    public void onMessageReceived(SuggestUserListChangeEvent event) { SuggestUserHost.DefaultImpls.onMessageReceived(this, event); }

    @Override
    public void onAlertEvent(FRListChangeEvent event) { FriendRequestHost.DefaultImpls.onAlertEvent(this, event); }

    @Override
    public void onPageVisibilityChanged(LoadState state) { SuggestUserHost.DefaultImpls.onPageVisibilityChanged(this, state); }

    @Override
    public void onPageResumed(LoadState state) { FriendRequestHost.DefaultImpls.onPageResumed(this, state); }

    private FeedCellHeaderBinding getBinding() {
        return (FeedCellHeaderBinding) viewBinding.getValue();
    }

    public PowerList getListView() {
        return (PowerList) listView.getValue();
    }

    public RelationListChunkConfig getListConfig() {
        return (RelationListChunkConfig) listConfigLazy.getValue();
    }

    /** The list the friend chunks go into (the hosts' list). */
    @Override
    public PowerList getList() {
        return getListView();
    }

    /** The config the friend chunks are built with. */
    @Override
    public RelationListChunkConfig getPageConfig() {
        return getListConfig();
    }

    private FeedEmptyVM getFeedEmptyVm() {
        return (FeedEmptyVM) feedEmptyVm.getValue();
    }

    private MomentsTabFragment.ViewModel getMomentsTabVm() {
        return (MomentsTabFragment.ViewModel) momentsTabVm.getValue();
    }

    /**
     * Calls super first, then configures the list with load-more off, a preload count of one and
     * no animations. It attaches pull-to-refresh and only then subscribes, so the handlers find
     * the list already configured.
     */
    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        getListView().setListConfig(new ListConfig().setLoadMoreEnabled(false).setPreloadCount(1).setAnimationEnabled(false));
        // Each pull-to-refresh gesture calls refreshTimestamp on the empty-state view model
        // through ManualRefreshReference.
        getBinding().refreshLayout.setOnRefreshListener(new ManualRefreshReference(getFeedEmptyVm()));
        observeEvents();
    }

    private void observeEvents() {
        // Reacts to the empty-state view model's refreshEvent. uniqueOnly options are passed here
        // and in the moments subscription, while the display-state subscription below passes null
        // options.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(
                this,
                getFeedEmptyVm(),
                RefreshEventProperty.INSTANCE,
                SubscribeOptions.uniqueOnly(),
                null,
                new Function2() {
                    public final void handle(AssemFragment $this$selectSubscribe, EventWrapper<Long> it) {
                        Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                        Intrinsics.checkNotNullParameter(it, "it");
                        FriendsFeedFragment.this.getListView().scrollToPosition(0);
                        FriendsFeedFragment.this.resetChunks();
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        handle((AssemFragment) o, (EventWrapper) o1);
                        return Unit.INSTANCE;
                    }
                },
                4,
                null
        );

        // Same handling for the moments tab's startRefreshEvent, read through
        // StartRefreshEventProperty. A refresh started from the tab therefore also scrolls this
        // list up and resets its chunks.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(
                this,
                getMomentsTabVm(),
                StartRefreshEventProperty.INSTANCE,
                SubscribeOptions.uniqueOnly(),
                null,
                new Function2() {
                    public final void handle(AssemFragment $this$selectSubscribe, EventWrapper<Long> it) {
                        Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                        Intrinsics.checkNotNullParameter(it, "it");
                        FriendsFeedFragment.this.getListView().scrollToPosition(0);
                        FriendsFeedFragment.this.resetChunks();
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        handle((AssemFragment) o, (EventWrapper) o1);
                        return Unit.INSTANCE;
                    }
                },
                4,
                null
        );

        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(
                this,
                getFeedEmptyVm(),
                DisplayStateProperty.INSTANCE,
                null,
                null,
                new Function2() {
                    public final void handle(AssemFragment $this$selectSubscribe, EventWrapper<Boolean> it) {
                        Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The refresh spinner is stopped on every display-state delivery, whether
                        // the content is true or false.
                        FriendsFeedFragment.this.getBinding().refreshLayout.setRefreshing(false);
                        // Chunks are added before the container is made visible, so the list
                        // already holds them when it shows.
                        if (it.getContent()) {
                            FriendsFeedFragment.this.initFriendChunks();
                            // 0 is View.VISIBLE.
                            FriendsFeedFragment.this.getBinding().emptyContainer.setVisibility(0);
                            // Posting defers the scroll to the top to a later turn of the main
                            // looper, after this handler and the chunk additions above have
                            // returned.
                            FriendsFeedFragment.this.getBinding().emptyContainer.post(() -> resetListScroll(FriendsFeedFragment.this));
                        } else {
                            FriendsFeedFragment.this.removeOtherChunks();
                            // 4 is View.INVISIBLE, which hides the container but keeps its layout
                            // space.
                            FriendsFeedFragment.this.getBinding().emptyContainer.setVisibility(4);
                        }
                    }

                    private static final void resetListScroll(FriendsFeedFragment this$0) {
                        Intrinsics.checkNotNullParameter(this$0, "this$0");
                        this$0.getListView().scrollToPosition(0);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        handle((AssemFragment) o, (EventWrapper) o1);
                        return Unit.INSTANCE;
                    }
                },
                6,
                null
        );
    }

    /**
     * Works in two steps: an empty list first gets a FeedEmptyChunk, then a list holding exactly
     * one chunk gets the friend-request, invite and suggest chunks. So an empty list passes both
     * checks in one call when the first add leaves one chunk. A list trimmed by removeOtherChunks
     * to one chunk gets its friend chunks back. A list with two or more chunks is left unchanged,
     * which keeps repeated true states from adding duplicates.
     */
    private void initFriendChunks() {
        if (getListView().getAllChunks().size() == 0) {
            getListView().addChunk(new FeedEmptyChunk());
        }
        if (getListView().getAllChunks().size() == 1) {
            // All three chunks come from the same FriendApi instance and get this fragment as
            // their host.
            FriendApi friends = FriendApiProvider.api;
            FriendApi.FriendApiDefaults.addFriendRequestsChunk(friends, this, false, false, 1, null);
            FriendApi.FriendApiDefaults.addInviteFriendChunk(friends, this, false, false, 3, null);
            FriendApi.FriendApiDefaults.addSuggestUserChunk(friends, this, false, false, 3, null);
        }
    }

    /**
     * Keeps every FeedEmptyChunk and removes all other chunks, leaving the list in the one-chunk
     * state that initFriendChunks refills.
     */
    private void removeOtherChunks() {
        List<PowerFragmentBase> chunks = getListView().getAllChunks();
        Intrinsics.checkNotNullExpressionValue(chunks, "list.allChunks");
        for (PowerFragmentBase chunk : chunks) {
            if (!(chunk instanceof FeedEmptyChunk)) {
                getListView().removeChunk(chunk);
            }
        }
    }

    /**
     * Collects the chunks implementing Chunk into a separate list first, then resets each one.
     * Chunks of other types are left alone.
     */
    private void resetChunks() {
        List<PowerFragmentBase> chunks = getListView().getAllChunks();
        Intrinsics.checkNotNullExpressionValue(chunks, "list.allChunks");
        List<Chunk> matching = new ArrayList<>();
        for (Object obj : chunks) {
            if (obj instanceof Chunk) {
                matching.add((Chunk) obj);
            }
        }
        for (Chunk chunk : matching) {
            chunk.reset();
        }
    }

    /**
     * Sends lifecycle event 1 to each chunk implementing Chunk. notifyChunksStop sends 2 the same
     * way.
     */
    public void notifyChunksStart() {
        List<PowerFragmentBase> chunks = getListView().getAllChunks();
        Intrinsics.checkNotNullExpressionValue(chunks, "list.allChunks");
        List<Chunk> matching = new ArrayList<>();
        for (Object obj : chunks) {
            if (obj instanceof Chunk) {
                matching.add((Chunk) obj);
            }
        }
        for (Chunk chunk : matching) {
            chunk.onLifecycleEvent(1);
        }
    }

    public void notifyChunksStop() {
        List<PowerFragmentBase> chunks = getListView().getAllChunks();
        Intrinsics.checkNotNullExpressionValue(chunks, "list.allChunks");
        List<Chunk> matching = new ArrayList<>();
        for (Object obj : chunks) {
            if (obj instanceof Chunk) {
                matching.add((Chunk) obj);
            }
        }
        for (Chunk chunk : matching) {
            chunk.onLifecycleEvent(2);
        }
    }

    /**
     * Opens the friends screen through FriendApi at the given tab index, passing the container
     * view and this page's enter-from value.
     */
    public void onFriendsTabSelected(int index) {
        FriendApiProvider.api.navigateToFriends(getContainerView(), getEnterFrom(), index);
    }

    /**
     * Always homepage_friends. The same value feeds the enter_from entry of the list config.
     */
    private SnailEnterFrom getEnterFrom() {
        return SnailEnterFrom.homepage_friends;
    }
}

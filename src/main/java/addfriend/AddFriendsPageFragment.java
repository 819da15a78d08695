/*
 * Builds the add-friends list page: on attach it adds a search bar and an invite card to the
 * PowerList, then asks the friend API to add friend-request, suggested-user and invite-friend
 * chunks, passing this object as host to each. Those chunks call back through the host methods,
 * which forward loading status, unread count and read/unread tallies into a shared
 * AddFriendsFragment.ViewModel. The list, the view model and the page config are all lazy, so each
 * is resolved once on first use and then cached. A manual-refresh event from the view model
 * re-marks which chunks have a chunk before them, and dispatchFirstState/dispatchSecondState
 * broadcast a state number to every chunk.
 */
package addfriend;

import android.view.View;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.friend.api.FriendApi;
import com.bytedance.snail.friend.impl.ui.addfriend.AddFriendsFragment;
import com.ss.android.ugc.aweme.utils.ActivityUtils;

import assem.BaseAssem;

import app.friends.bars.FindFriendsBars;

import friendhost.Chunk;
import friendhost.FriendRequestHost;
import friendhost.InviteFriendHost;
import friendhost.SuggestUserHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import diff.DiffItem;


import app.ext.ValueUtilsKt;

import assem.vm.EventWrapper;
import assem.vm.VMLazyKt;

import friend.list.FRListChangeEvent;
import friend.list.InviteFriendListChangeEvent;
import friend.list.SuggestUserListChangeEvent;

import friendrequest.FriendRequestItem;

import friendapi.FriendApiProvider;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.state.LoadState;

import app.observable.PowerFragmentBase;

import friendnav.FriendPageParams;


import relationlist.RelationListChunkConfig;

import resources.ViewIds;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import store.AssemFragment;

import subscribe.SubscribeScheduler;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;

import kotlin.reflect.KClass;

public final class AddFriendsPageFragment
        extends BaseAssem
        implements FriendRequestHost, SuggestUserHost, InviteFriendHost {

    /**
     * Resolved through getContainerView on the first getList call; the Lazy caches it, so that
     * first lookup fixes the PowerList used for the rest of this object's life.
     */
    private final Lazy listView;
    /**
     * Looked up only when getViewModel first calls getValue; the key comes from ListVmKeyProvider,
     * and StatusPageFragment builds the same key string for the same view model class.
     */
    private final AssemVMLazy viewModel;
    /**
     * Built once, on the first getPageConfig call, so the view model's page params are read only
     * at that moment.
     */
    private final Lazy pageParams;
    public Map<Integer, View> viewCache;

    public AddFriendsPageFragment() {
        viewCache = new LinkedHashMap();
        this.listView = LazyKt.lazy(new kotlin.jvm.functions.Function0<PowerList>() {
            @Override
            public final PowerList invoke() {
                return (PowerList) getContainerView()
                        .findViewById(ViewIds.list);
            }
        });

        // The same Kotlin class is used both as the type to create and as input to the key
        // provider.
        KClass vmClass = Reflection.getOrCreateKotlinClass(
                AddFriendsFragment.ViewModel.class);
        VMScope.AssemVmPermissionScope permissionScope =
                VMScope.AssemVmPermissionScope.INSTANCE;
        ListVmKeyProvider keyProvider
                = new ListVmKeyProvider(vmClass);
        ViewModelIdentity identity =
                ViewModelIdentity.INSTANCE;

        this.viewModel = VMLazyKt.assemViewModels(
                this,
                vmClass,
                permissionScope,
                keyProvider,
                identity,
                null);

        this.pageParams = LazyKt.lazy(new kotlin.jvm.functions.Function0<RelationListChunkConfig>() {
            @Override
            public final RelationListChunkConfig invoke() {

                // Either the page params or their enter-from may be null; both cases leave
                // previousPage null, and orDefault then stores "" under previous_page.
                FriendPageParams currentParams =
                        viewModelOf(AddFriendsPageFragment.this).getPageParams();
                SnailEnterFrom previousEnterFrom;
                String previousPage;
                if (currentParams != null
                        && (previousEnterFrom = currentParams.getEnterFrom()) != null) {
                    previousPage = previousEnterFrom.toString();
                } else {
                    previousPage = null;
                }

                // enter_from is always the string form of find_friends_page, because getEnterFrom
                // returns that constant; position is fixed to "add_friends".
                Map<String, String> params = MapsKt.mutableMapOf(
                        TuplesKt.to("enter_from",
                                enterFromOf(AddFriendsPageFragment.this).toString()),
                        TuplesKt.to("previous_page", ValueUtilsKt.orDefault(
                                previousPage,
                                "")),
                        TuplesKt.to("position", "add_friends")
                );

                // Only the params map depends on runtime state; every other argument is a literal.
                return new RelationListChunkConfig(
                        false,
                        false,
                        true,
                        false,
                        false,
                        true,
                        false,
                        (Map<String, String>) params,
                        false,
                        false,
                        false,
                        1816,
                        null
                );
            }
        });
    }

    /**
     * Static accessor that lets the anonymous lazy initializer reach the private getEnterFrom.
     */
    public static final SnailEnterFrom enterFromOf(
            AddFriendsPageFragment fragment) {
        return fragment.getEnterFrom();
    }

    /**
     * Static accessor that lets the anonymous lazy initializer reach the private view model
     * getter.
     */
    public static final AddFriendsFragment.ViewModel viewModelOf(
            AddFriendsPageFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * The invite and suggested-user callbacks delegate straight to the interfaces' DefaultImpls,
     * so this page adds no handling of its own for them.
     */
    @Override
    public void onInviteFriendLoadingStatus(LoadState loadState) {
        InviteFriendHost.DefaultImpls.onInviteFriendLoadingStatus(this, loadState);
    }

    @Override
    public void onInviteFriendAction() {
        InviteFriendHost.DefaultImpls.onInviteFriendAction(this);
    }

    @Override
    public void onInviteFriendListChanged(InviteFriendListChangeEvent event) {
        InviteFriendHost.DefaultImpls.onInviteFriendListChanged(this, event);
    }

    @Override
    public void onSuggestUserListChanged(SuggestUserListChangeEvent event) {
        SuggestUserHost.DefaultImpls.onSuggestUserListChanged(this, event);
    }

    @Override
    public void onSuggestUserLoadingStatus(LoadState loadState) {
        SuggestUserHost.DefaultImpls.onSuggestUserLoadingStatus(this, loadState);
    }

    @Override
    public PowerList getList() {
        return (PowerList) this.listView.getValue();
    }

    private final AddFriendsFragment.ViewModel getViewModel() {
        return (AddFriendsFragment.ViewModel) this.viewModel.getValue();
    }

    @Override
    public RelationListChunkConfig getPageConfig() {
        return (RelationListChunkConfig) this.pageParams.getValue();
    }

    @Override
    public void onAttachView(View view) {
        // A null view fails here, before super.onAttachView runs.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttachView(view);

        // The search bar and invite card are added before any chunk is requested from the friend
        // API.
        FindFriendsBars.INSTANCE
                .addSearchBar(getList(), "add_friends");
        FindFriendsBars.INSTANCE
                .addInviteCard(getList(), 1, "add_friends", null);

        // Network availability is read once at attach time and passed to all three chunks.
        boolean hasNetwork = ActivityUtils.isNetworkAvailable(
                view.getContext());
        FriendApiProvider.api.addFriendRequestsChunk(this, hasNetwork, false);
        // The suggested-user and invite-friend chunks are added through FriendApiDefaults helpers,
        // which take the api object as their first argument.
        FriendApi.FriendApiDefaults.addSuggestUserChunk(FriendApiProvider.api, this, hasNetwork, false, 2, null);
        FriendApi.FriendApiDefaults.addInviteFriendChunk(FriendApiProvider.api, this, hasNetwork, false, 2, null);

        // Subscribes on the main scheduler to the view model's manualRefresh event, selected
        // through ManualRefreshGetter.
        ViewModelSubscriber.ViewModelSubscribeKt
                .selectOneWithDefaults(
                        this,
                        getViewModel(),
                        ManualRefreshGetter.INSTANCE,
                        SubscribeScheduler.getMain(),
                        null,
                        new Function2() {
                            @Override
                            public Object invoke(Object p1, Object p2) {
                                handle(
                                        (AssemFragment) p1,
                                        (EventWrapper) p2
                                );
                                return Unit.INSTANCE;
                            }

                            public final void handle(
                                    AssemFragment $this$selectSubscribe,
                                    EventWrapper<Unit> event) {
                                Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");

                                List<PowerFragmentBase> chunkList =
                                        getList().getAllChunks();
                                Intrinsics.checkNotNullExpressionValue(chunkList, "list.allChunks");
                                // every chunk except the first one gets true
                                int index = 0;
                                for (PowerFragmentBase chunk : chunkList) {
                                    if (chunk instanceof Chunk) {
                                        ((Chunk) chunk).setHasPreviousChunk(index > 0);
                                        index++;
                                    }
                                }
                            }
                        },
                        4,
                        null
                );
    }

    private final SnailEnterFrom getEnterFrom() {
        // A constant, so the tracking params and navigateToFriends always use find_friends_page.
        return SnailEnterFrom.find_friends_page;
    }

    @Override
    public void onLoadingStatusChanged(LoadState loadingStatus) {
        Intrinsics.checkNotNullParameter(loadingStatus, "loadingStatus");
        // Loading status reported by a chunk is stored in the shared view model rather than
        // handled here.
        getViewModel().updateLoadingStatus(loadingStatus);
    }

    @Override
    public void onNavigateToFriends(int count) {
        // Navigation starts from the container view, carrying this page's enter-from and the count
        // the chunk passed in.
        FriendApiProvider.api.navigateToFriends(
                getContainerView(), getEnterFrom(), count);
    }

    @Override
    public void onFriendRequestListChanged(FRListChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only events of type 0 are counted; any other type is ignored, and entries in the new
        // list that are not FriendRequestItem are skipped. For example, two read requests, one
        // unread request and one other item give reportShowOnce(2, 1), read count first.
        if (event.getType() == 0) {
            int unreadCount = 0;
            int readCount = 0;
            for (DiffItem item
                    : (Iterable<? extends DiffItem>) event.getNewList()) {
                if (item instanceof FriendRequestItem) {
                    if (((FriendRequestItem) item).isItemUnread()) {
                        unreadCount++;
                    } else {
                        readCount++;
                    }
                }
            }
            getViewModel().reportShowOnce(readCount, unreadCount);
        }
    }

    @Override
    public void onUnreadCountChanged(int count) {
        getViewModel().updateUnreadCount(count);
    }

    @Override
    public void dispatchFirstState() {
        // Sends state 1 to each Chunk in list order; entries that are not Chunk are skipped.
        List<PowerFragmentBase> chunkList =
                getList().getAllChunks();
        Intrinsics.checkNotNullExpressionValue(chunkList, "list.allChunks");
        for (PowerFragmentBase chunk : chunkList) {
            if (chunk instanceof Chunk) {
                ((Chunk) chunk).dispatchState(1);
            }
        }
    }

    @Override
    public void dispatchSecondState() {
        // Same walk as dispatchFirstState, but it sends state 2.
        List<PowerFragmentBase> chunkList =
                getList().getAllChunks();
        Intrinsics.checkNotNullExpressionValue(chunkList, "list.allChunks");
        for (PowerFragmentBase chunk : chunkList) {
            if (chunk instanceof Chunk) {
                ((Chunk) chunk).dispatchState(2);
            }
        }
    }
}

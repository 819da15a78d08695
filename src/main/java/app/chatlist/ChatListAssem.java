/*
 * Drives the inbox chat list: a component bound to a list layout that hosts a DM chunk plus
 * friend-request, invite-friend and suggested-user chunks, all tied to one view model looked up in
 * activity scope. onAttachView styles the header buttons, adds the empty header and the DM chunk,
 * asks the friend API to add its three chunks, and subscribes to view-model state last. State
 * flows in through six observers (double click, refresh, empty, DM empty, contact permission,
 * banner). Status flows out through the host callbacks, which report each chunk's load result back
 * to the view model tagged with its entry type. Views are read lazily on first use, from the
 * binding or the container view.
 */
package app.chatlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.bundle.HybridParams;
import app.drawable.BackgroundBuilder;
import app.im.analytics.MessageHomeTracker;
import app.observable.PowerFragmentBase;
import app.permission2.PermissionUtils;
import app.storage3.Logger2;
import app.storage3.UserKevaProvider;
import app.subscribe.ViewModelConfigs;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import app.useractivity.OpenCloseState;
import app.useractivity.UserActivity;
import assem.vm.EventWrapper;
import assem.vm.VMLazyKt;
import base.BaseAssem;
import binding.PowerListBinding;
import app.entrance.EntranceItem;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.friend.api.FriendApi;
import com.bytedance.snail.inbox.impl.ui.chatlist.ChatListFragment;
import com.bytedance.snail.inbox.impl.ui.chatlist.ChatListViewModel;
import com.bytedance.snail.interact.api.InteractApi;
import com.bytedance.tux.button.TuxButton;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.status.refresh.TuxRefreshLayout;

import util.DimensionUtils;

import friend.list.FRListChangeEvent;
import friend.list.InviteFriendListChangeEvent;
import friend.list.SuggestUserListChangeEvent;

import friendapi.FriendApiProvider;

import friendhost.Chunk;
import friendhost.FriendRequestHost;
import friendhost.InviteFriendHost;
import friendhost.SuggestUserHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;

import app.ui.state.LoadState;

import refresh.Refreshable;

import relationlist.RelationListChunkConfig;

import res.ids3.ColorIds;
import res.ids3.InboxLayoutIds;
import res.ids3.ResourceIds;

import scroll.Scrollable;

import store.AssemFragment;

import app.flow2.Task;

/**
 * Serves as the host for all four chunk kinds, so every chunk callback in the list lands on the
 * overrides below.
 */
public final class ChatListAssem extends BaseAssem<PowerListBinding, ChatListViewModel> implements ChatListHost, FriendRequestHost, SuggestUserHost, InviteFriendHost {
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "ChatListAssem";
    /**
     * The banner header last added by updateBanner; the close click and updateBanner remove this
     * exact instance from the list headers.
     */
    private View bannerView;

    public Map<Integer, View> viewCache;

    private final Function1<View, ViewBinding> bindingFactory;

    /**
     * Built once in the constructor and handed to chunks through getChatListConfig; its only extra
     * parameter is enter_from.
     */
    private final RelationListChunkConfig chatListConfig;

    /**
     * Owned here and added to the list in addDmChatChunk; it is also the parent that the DM empty
     * view is added to and removed from.
     */
    private final DMChunkAssem dmChatChunk;
    /**
     * True while the DM empty view is attached to the DM chunk; setDmEmptyVisible acts only when
     * the requested value differs from it.
     */
    private boolean dmEmptyVisible;

    /**
     * Inflated once, on first read; the value is null if inflation returned null.
     */
    private final Lazy dmEmptyView;

    private final Lazy refreshLayout;

    private final Lazy emptyStatusView;

    private final Lazy statusContainer;

    private final Lazy chatList;

    /**
     * Resolved on first getViewModel call, in activity scope, under the tag that AssemTagProvider
     * builds from ChatListViewModel's class.
     */
    private final AssemVMLazy viewModel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public Function1<View, ViewBinding> getBindingFactory() {
        return this.bindingFactory;
    }

    /**
     * Only sets up lazies and fixed config here; no view is touched until a lazy is first read.
     */
    public ChatListAssem() {
        super();
        this.viewCache = new LinkedHashMap<>();
        this.bindingFactory = (Function1<View, ViewBinding>) (Function1) ChatListBinder.INSTANCE;
        this.refreshLayout = LazyKt.lazy(new TopRefreshLayoutSupplier());
        this.statusContainer = LazyKt.lazy(new StatusContainerSupplier());
        VMScope.ActivityScope scope = VMScope.ActivityScope.INSTANCE;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChatListViewModel.class);
        // IdentityFunction hands the fragment state back unchanged.
        this.viewModel = VMLazyKt.assemViewModels(this, viewModelClass, scope, new AssemTagProvider(viewModelClass), IdentityFunction.INSTANCE, null);
        this.chatList = LazyKt.lazy(new ChatListSupplier());
        // The only extra parameter is enter_from, set to the enum name of homepage_message; the
        // same map goes to every chunk that reads this config.
        RelationListChunkConfig config = new RelationListChunkConfig(false, false, false, true, false, false, false, MapsKt.mapOf(TuplesKt.to("enter_from", SnailEnterFrom.homepage_message.name())), false, false, true, 887, null);
        this.chatListConfig = config;
        this.emptyStatusView = LazyKt.lazy(new EmptyStatusSupplier());
        this.dmChatChunk = new DMChunkAssem(this);
        this.dmEmptyView = LazyKt.lazy(new DmEmptyViewFactory());
    }

    /**
     * Supplies the binding's refresh layout the first time getRefreshLayout is called.
     */
    private final class TopRefreshLayoutSupplier extends Lambda<TuxRefreshLayout> implements Function0<TuxRefreshLayout> {
        TopRefreshLayoutSupplier() {
            super(0);
        }

        @Override
        public final TuxRefreshLayout invoke() {
            return getBinding().refreshLayout;
        }
    }

    private final class StatusContainerSupplier extends Lambda<FrameLayout> implements Function0<FrameLayout> {
        StatusContainerSupplier() {
            super(0);
        }

        @Override
        public final FrameLayout invoke() {
            // Kotlin's expression check below throws if the binding field is null, so
            // getStatusContainer never returns null.
            FrameLayout container = getBinding().contentContainer;
            Intrinsics.checkNotNullExpressionValue(container, "binding.inboxStatusContainer");
            return container;
        }
    }

    private final class ChatListSupplier extends Lambda<PowerList> implements Function0<PowerList> {
        ChatListSupplier() {
            super(0);
        }

        @Override
        public final PowerList invoke() {
            // Same null check as above: getChatList either returns the bound list or throws.
            PowerList list = getBinding().list;
            Intrinsics.checkNotNullExpressionValue(list, "binding.inboxChatList");
            return list;
        }
    }

    private final class EmptyStatusSupplier extends Lambda<ViewGroup> implements Function0<ViewGroup> {
        EmptyStatusSupplier() {
            super(0);
        }

        /**
         * Unlike the other suppliers, it searches the container view by id rather than reading the
         * binding, so the result may be null; getEmptyStatusViewGroup then throws on it.
         */
        @Override
        public final ViewGroup invoke() {
            return (ViewGroup) getContainerView().findViewById(ResourceIds.empty_status_view);
        }
    }

    private final class DmEmptyViewFactory extends Lambda<View> implements Function0<View> {
        DmEmptyViewFactory() {
            super(0);
        }

        @Override
        public final View invoke() {
            // The view is inflated with no parent; the share button is wired only when inflation
            // returns a view, and null is returned otherwise.
            Context context = getContext();
            int layoutId = InboxLayoutIds.dm_empty_view;
            View view = null;
            View emptyView = View.inflate(context, layoutId, null);
            if (emptyView != null) {
                ((TuxButton) emptyView.findViewById(ResourceIds.dm_empty_share_button)).setOnClickListener(v -> onDmEmptyShareClick(emptyView, v));
                view = emptyView;
            }
            return view;
        }
    }

    /**
     * Does the same as the top share button: logs an invite-friends click, then shares the profile
     * link from the empty view's context with the homepage_message and message_first_page labels.
     */
    private static final void onDmEmptyShareClick(View $this_apply, View view) {
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        MessageHomeTracker.instance.logInviteFriends(MessageHomeTracker.MessageAction.CLICK);
        InteractApi.DefaultImpls.shareProfileLink(InteractApi.Companion.getApi(), $this_apply.getContext(), "homepage_message", "message_first_page", 0L, 8, null);
    }

    @Override
    public TuxRefreshLayout getRefreshLayout() {
        return (TuxRefreshLayout) this.refreshLayout.getValue();
    }

    @Override
    public FrameLayout getStatusContainer() {
        return (FrameLayout) this.statusContainer.getValue();
    }

    @Override
    public ChatListViewModel getViewModel() {
        return (ChatListViewModel) this.viewModel.getValue();
    }

    @Override
    public PowerList getChatList() {
        return (PowerList) this.chatList.getValue();
    }

    @Override
    public RelationListChunkConfig getChatListConfig() {
        return this.chatListConfig;
    }

    /**
     * Throws through Kotlin's null check if the container had no empty_status_view.
     */
    private final ViewGroup getEmptyStatusViewGroup() {
        Object value = this.emptyStatusView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-emptyStatusView>(...)");
        return (ViewGroup) value;
    }

    private final View getDmEmptyView() {
        return (View) this.dmEmptyView.getValue();
    }

    @Override
    public void onAttachView(View view) {
        // super.onAttachView runs before any view lookup below, and subscribeViewModel runs at the
        // end, so any observer that fires at once finds every chunk already in the list.
        Intrinsics.checkNotNullParameter(view, "view");
        Logger2.logInfo(TAG, "onViewCreated");
        super.onAttachView(view);
        RecyclerView.ItemAnimator itemAnimator = getChatList().getItemAnimator();
        if (itemAnimator != null) {
            // With a zero change duration, item updates show up at once instead of animating.
            itemAnimator.setChangeDuration(0L);
        }
        TuxButton topButton = (TuxButton) getContainerView().findViewById(ResourceIds.share_profile_button);
        // The share button gets a filled, stroked background: a 1 dp stroke rounded to whole
        // pixels and a 24 dp corner radius, built against the button's own context.
        BackgroundBuilder backgroundBuilder = new BackgroundBuilder();
        backgroundBuilder.setFillColor(ColorIds.button_fill);
        backgroundBuilder.setStrokeWidth(MathKt.roundToInt(DimensionUtils.dp(1)));
        backgroundBuilder.setStrokeColor(ColorIds.button_stroke);
        backgroundBuilder.setCornerRadius(DimensionUtils.dp(24));
        Context context = topButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        topButton.setBackground(backgroundBuilder.build(context));
        topButton.setOnClickListener(v -> onShareButtonClick(topButton, v));
        TuxButton findContactsBtn = (TuxButton) getContainerView().findViewById(ResourceIds.find_contacts_button);
        PermissionUtils permissionUtils = PermissionUtils.INSTANCE;
        Context context2 = findContactsBtn.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        boolean isGranted = permissionUtils.isGranted(context2, "android.permission.READ_CONTACTS");
        // Example: granted false and shouldShowFindContacts false gives visibility 0
        // (View.VISIBLE); either one true gives 8 (View.GONE).
        boolean showFindContacts = ChatListFragment.Companion.shouldShowFindContacts();
        Logger2.logInfo(TAG, "findContactsBtn isGranted = " + isGranted);
        Intrinsics.checkNotNullExpressionValue(findContactsBtn, "onViewCreated$lambda$4");
        // Shown only while contacts access is missing and the fragment flag is off
        findContactsBtn.setVisibility(isGranted || showFindContacts ? 8 : 0);
        findContactsBtn.setOnClickListener(v -> onFindContactsClick(this, v));
        // Chunk order: the empty header and the DM chunk come before the three chunks the friend
        // API adds, and the friend API is given this object as their host.
        addEmptyHeader();
        addDmChatChunk();
        FriendApi friendApi = FriendApiProvider.api;
        FriendApi.FriendApiDefaults.addFriendRequestsChunk(friendApi, this, false, false, 3, null);
        FriendApi.FriendApiDefaults.addInviteFriendChunk(friendApi, this, false, false, 3, null);
        FriendApi.FriendApiDefaults.addSuggestUserChunk(friendApi, this, false, false, 3, null);
        subscribeViewModel();
    }

    private static final void onShareButtonClick(TuxButton $topButton, View v) {
        MessageHomeTracker.instance.logInviteFriends(MessageHomeTracker.MessageAction.CLICK);
        InteractApi.DefaultImpls.shareProfileLink(InteractApi.Companion.getApi(), $topButton.getContext(), "homepage_message", "message_first_page", 0L, 8, null);
    }

    /**
     * Logs the contact popup and launches the READ_CONTACTS request, but only when the hosting
     * fragment is a ChatListFragment with a non-null launcher; otherwise the click does nothing
     * beyond the log.
     */
    private static final void onFindContactsClick(ChatListAssem this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MessageHomeTracker.instance.logAuthorizePopupShow(MessageHomeTracker.AuthorizePopupType.CONTACT);
        Fragment fragment = this$0.getFragment();
        ChatListFragment chatListFragment = null;
        if (fragment instanceof ChatListFragment) {
            chatListFragment = (ChatListFragment) fragment;
        }
        if (chatListFragment != null) {
            ActivityResultLauncher<String> contactPermissionLauncher = chatListFragment.getContactPermissionLauncher();
            if (contactPermissionLauncher != null) {
                contactPermissionLauncher.launch("android.permission.READ_CONTACTS");
            }
        }
    }

    /**
     * Inflates the search header with no parent and sets it as the list's empty header; a click
     * passes the clicked view to the view model's openSearch. If inflation yields null, null is
     * still set and no listener is attached.
     */
    private final void addEmptyHeader() {
        View header = View.inflate(getContext(), InboxLayoutIds.search_header, null);
        if (header != null) {
            header.setOnClickListener(v -> onEmptyHeaderClick(this, v));
        }
        getChatList().setEmptyHeader(header);
    }

    private static final void onEmptyHeaderClick(ChatListAssem this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ChatListViewModel viewModel = this$0.getViewModel();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        viewModel.openSearch(it);
    }

    /**
     * Toggles the DM empty view only on a change of value: repeated true or repeated false calls
     * do nothing. Example: true, true, false gives one add, one SHOW log and one remove.
     */
    private final void setDmEmptyVisible(boolean visible) {
        if (visible) {
            if (!this.dmEmptyVisible) {
                View view = getDmEmptyView();
                // The height is set to 240 dp only when the view already carries layout params;
                // otherwise the view is added as is.
                ViewGroup.LayoutParams layoutParams = null;
                if (view != null) {
                    layoutParams = view.getLayoutParams();
                }
                if (layoutParams != null) {
                    layoutParams.height = MathKt.roundToInt(DimensionUtils.dp(240));
                }
                this.dmChatChunk.addView(getDmEmptyView());
                MessageHomeTracker.instance.logInviteFriends(MessageHomeTracker.MessageAction.SHOW);
                this.dmEmptyVisible = true;
            }
        } else if (this.dmEmptyVisible) {
            this.dmChatChunk.removeView(getDmEmptyView());
            this.dmEmptyVisible = false;
        }
    }

    @Override
    public void onResume() {
        // Example: with active true, only Refreshable chunks that are not Chunk instances refresh,
        // and then the DM refreshing state is shown. With active false, every Refreshable chunk
        // refreshes.
        super.onResume();
        Logger2.logInfo(TAG, "onResume");
        for (PowerFragmentBase child : getChatList().getAllChunks()) {
            // While the view model is active, load-complete chunks are not refreshed here
            if (!(child instanceof Chunk) || !getViewModel().getActive()) {
                Refreshable refreshable = child instanceof Refreshable ? (Refreshable) child : null;
                if (refreshable != null) {
                    refreshable.refresh();
                }
            }
        }
        // Clearing active means the skip above applies to one resume only, until active is set
        // again.
        if (getViewModel().getActive()) {
            getViewModel().showDmRefreshing();
            getViewModel().setActive(false);
        }
    }

    /**
     * Does nothing unless the view model is an AssemViewModel. Each observer reads one
     * ChatListState field through its singleton property reference. Observers on event fields act
     * only when getContentIfNotHandled returns non-null. The Boolean fields are applied on each
     * delivery, with null ignored.
     */
    private final void subscribeViewModel() {
        ChatListViewModel model = getViewModel();
        if (!(model instanceof AssemViewModel)) {
            model = null;
        }
        if (model != null) {
            final class DoubleClickObserver extends Lambda implements Function2 {
                DoubleClickObserver() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((AssemFragment) obj, (EventWrapper) obj2);
                    return Unit.INSTANCE;
                }

                public final void invoke(AssemFragment $this$selectSubscribe, EventWrapper<Boolean> it) {
                    Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Only a true double-click value acts, by reloading the DM chunk; false and
                    // handled events are ignored.
                    Boolean it2 = it.getContentIfNotHandled();
                    if (it2 != null) {
                        ChatListAssem chatListAssem = ChatListAssem.this;
                        if (it2.booleanValue()) {
                            Logger2.logInfo("ChatListAssem", "subscribe double click");
                            chatListAssem.dmChatChunk.refreshList();
                        }
                    }
                }
            }
            ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, model, DoubleClickProperty.INSTANCE, null, null, new DoubleClickObserver(), 6, null);
            final class RefreshObserver extends Lambda implements Function2 {
                RefreshObserver() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((AssemFragment) obj, (EventWrapper) obj2);
                    return Unit.INSTANCE;
                }

                public final void invoke(AssemFragment $this$selectSubscribe, EventWrapper<Boolean> it) {
                    Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // peekContent is read only to log the value, before getContentIfNotHandled
                    // decides whether to act.
                    Logger2.logInfo("ChatListAssem", "subscribe refresh = " + it.peekContent().booleanValue());
                    Boolean it2 = it.getContentIfNotHandled();
                    if (it2 != null) {
                        ChatListAssem chatListAssem = ChatListAssem.this;
                        // True means jump to position 0, scroll the refresh layout to the top and
                        // record the bottom-tab click as the refresh source, with no chunk
                        // refreshed. False refreshes every Refreshable chunk instead.
                        if (it2.booleanValue()) {
                            chatListAssem.getChatList().jumpToPosition(0);
                            Scrollable scrollable = chatListAssem.getRefreshLayout();
                            if (scrollable != null) {
                                scrollable.scrollToTop();
                            }
                            chatListAssem.getViewModel().setRefreshSource(MessageHomeTracker.EntrySource.CLICK_BOTTOM_TAB);
                            return;
                        }
                        for (PowerFragmentBase child : chatListAssem.getChatList().getAllChunks()) {
                            Refreshable refreshable = child instanceof Refreshable ? (Refreshable) child : null;
                            if (refreshable != null) {
                                refreshable.refresh();
                            }
                        }
                    }
                }
            }
            // The refresh subscription is the only one that passes a config, built from the
            // model's isReuse value; the other subscriptions pass null there.
            ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, model, RefreshProperty.INSTANCE, ViewModelConfigs.defaultConfig(model.isReuse()), null, new RefreshObserver(), 4, null);
            final class EmptyObserver extends Lambda implements Function2 {
                EmptyObserver() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((AssemFragment) obj, (Boolean) obj2);
                    return Unit.INSTANCE;
                }

                public final void invoke(AssemFragment $this$selectSubscribe, Boolean it) {
                    Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                    if (it != null) {
                        ChatListAssem chatListAssem = ChatListAssem.this;
                        // Example: true sets the empty status view to 0 (View.VISIBLE) and logs
                        // SHOW; false sets 8 (View.GONE) and logs nothing.
                        boolean isEmpty = it.booleanValue();
                        Logger2.logInfo("ChatListAssem", "isEmpty = " + it);
                        chatListAssem.getEmptyStatusViewGroup().setVisibility(isEmpty ? 0 : 8);
                        if (isEmpty) {
                            MessageHomeTracker.instance.logInviteFriends(MessageHomeTracker.MessageAction.SHOW);
                        }
                    }
                }
            }
            ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, model, IsEmptyProperty.INSTANCE, null, null, new EmptyObserver(), 6, null);
            final class DmEmptyObserver extends Lambda implements Function2 {
                DmEmptyObserver() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((AssemFragment) obj, (Boolean) obj2);
                    return Unit.INSTANCE;
                }

                public final void invoke(AssemFragment $this$selectSubscribe, Boolean it) {
                    Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                    if (it != null) {
                        ChatListAssem chatListAssem = ChatListAssem.this;
                        boolean dmEmptyStatus = it.booleanValue();
                        Logger2.logInfo("ChatListAssem", "dmEmpty = " + dmEmptyStatus);
                        // setDmEmptyVisible drops repeated values, so getting the same dmEmpty
                        // value again adds or removes nothing.
                        chatListAssem.setDmEmptyVisible(dmEmptyStatus);
                    }
                }
            }
            ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, model, DmEmptyProperty.INSTANCE, null, null, new DmEmptyObserver(), 6, null);
            final class ContactPermissionObserver extends Lambda implements Function2 {
                ContactPermissionObserver() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((AssemFragment) obj, (EventWrapper) obj2);
                    return Unit.INSTANCE;
                }

                public final void invoke(AssemFragment $this$selectSubscribe, EventWrapper<Boolean> it) {
                    Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                    Intrinsics.checkNotNullParameter(it, "it");
                    Boolean it2 = it.getContentIfNotHandled();
                    if (it2 != null) {
                        ChatListAssem chatListAssem = ChatListAssem.this;
                        if (it2.booleanValue()) {
                            Logger2.logInfo("ChatListAssem", "contactPermissionResult");
                            // The view model's chunk statuses are reset before any chunk is
                            // touched. Then each chunk runs perform if it is a Task and refresh if
                            // it is Refreshable, in that order for a chunk that is both.
                            chatListAssem.getViewModel().resetChunkStatuses();
                            for (PowerFragmentBase child : chatListAssem.getChatList().getAllChunks()) {
                                if (child instanceof Task) {
                                    ((Task) child).perform();
                                }
                                Refreshable refreshable = child instanceof Refreshable ? (Refreshable) child : null;
                                if (refreshable != null) {
                                    refreshable.refresh();
                                }
                            }
                        }
                    }
                }
            }
            ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, model, ContactPermissionProperty.INSTANCE, null, null, new ContactPermissionObserver(), 6, null);
            final class BannerObserver extends Lambda implements Function2 {
                BannerObserver() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((AssemFragment) obj, (EventWrapper) obj2);
                    return Unit.INSTANCE;
                }

                public final void invoke(AssemFragment $this$selectSubscribe, EventWrapper<UserActivity> it) {
                    Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                    Intrinsics.checkNotNullParameter(it, "it");
                    UserActivity it2 = it.getContentIfNotHandled();
                    if (it2 != null) {
                        ChatListAssem.this.updateBanner(it2);
                    }
                }
            }
            ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, model, BannerStateProperty.INSTANCE, null, null, new BannerObserver(), 6, null);
        }
    }

    /**
     * Header count stands in for banner presence: 1 means there is no banner and 2 means it is
     * present; any other count changes nothing. The banner is hidden when bannerShow is not the
     * OPEN code or the stored close flag is true. Example: OPEN, flag false and count 1 inflates
     * the banner and appends it at index 1.
     */
    private final void updateBanner(UserActivity userActivity) {
        if (userActivity.getBannerShow() != OpenCloseState.OPEN.getCode() || UserKevaProvider.instance.getRepo("banner_repo").getBoolean("banner_key_has_show", false)) {
            if (getChatList().getHeaderCount() == 2) {
                getChatList().removeHeaderView(this.bannerView);
            }
        } else if (getChatList().getHeaderCount() == 1) {
            Context context = getContext();
            int layoutId = InboxLayoutIds.banner_header;
            View view = null;
            View banner = View.inflate(context, layoutId, null);
            if (banner != null) {
                ((TuxIconView) banner.findViewById(ResourceIds.banner_close_icon)).setOnClickListener(v -> onBannerCloseClick(this, v));
                banner.setOnClickListener(v -> onBannerClick(banner, userActivity, v));
                view = banner;
            }
            // bannerView may be set to null here if inflation failed, and that null is what gets
            // added and later removed.
            this.bannerView = view;
            getChatList().addHeaderView(getChatList().getHeaderCount(), this.bannerView);
        }
    }

    /**
     * Removes the current banner and stores the close flag in banner_repo, so later updateBanner
     * calls keep it hidden.
     */
    private static final void onBannerCloseClick(ChatListAssem this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getChatList().removeHeaderView(this$0.bannerView);
        UserKevaProvider.instance.getRepo("banner_repo").storeBoolean("banner_key_has_show", true);
    }

    /**
     * Opens the activity's rewrite URL through a hybrid route, using the banner's context.
     */
    private static final void onBannerClick(View $this_apply, UserActivity $userActivity, View it) {
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter($userActivity, "$userActivity");
        Context context = $this_apply.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        String rewriteUrl = $userActivity.getRewriteUrl();
        HybridParams.RouteParams routeParams = new HybridParams.RouteParams(context, rewriteUrl);
        routeParams.open();
    }

    private final void addDmChatChunk() {
        Logger2.logInfo(TAG, "addDMChatChunk");
        getChatList().addChunk(this.dmChatChunk);
    }

    /**
     * Forwards the DM chunk's refresh status to the view model under EntryType.DM.
     */
    @Override
    public void onDmChatRefreshStatusChanged(ChunkStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        Logger2.logInfo(TAG, "onDmChatRefreshStatusChange status = " + status);
        getViewModel().onChunkStatusChanged(ChatListFragment.EntryType.DM, status);
    }

    /**
     * The loaded items are not read. Every Chunk in the list receives dispatchState(0); the
     * friend-request and suggested-user callbacks below do the same with 1 and 2.
     */
    @Override
    public void onItemsLoaded(List<? extends EntranceItem> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        Iterable<PowerFragmentBase> allChunks = getChatList().getAllChunks();
        Intrinsics.checkNotNullExpressionValue(allChunks, "list.allChunks");
        // Matching chunks are copied into a list first, and dispatch runs over that copy rather
        // than over the list's live chunk view.
        List<Object> loadCompleteChunks = new ArrayList<>();
        for (Object chunk : allChunks) {
            if (chunk instanceof Chunk) {
                loadCompleteChunks.add(chunk);
            }
        }
        Iterator<Object> iterator = loadCompleteChunks.iterator();
        while (iterator.hasNext()) {
            ((Chunk) iterator.next()).dispatchState(0);
        }
    }

    @Override
    public void onFriendRequestLoadCompleted() {
        Logger2.logInfo(TAG, "onFriendRequestLoadCompleted");
        Iterable<PowerFragmentBase> allChunks = getChatList().getAllChunks();
        Intrinsics.checkNotNullExpressionValue(allChunks, "list.allChunks");
        List<Object> loadCompleteChunks = new ArrayList<>();
        for (Object chunk : allChunks) {
            if (chunk instanceof Chunk) {
                loadCompleteChunks.add(chunk);
            }
        }
        Iterator<Object> iterator = loadCompleteChunks.iterator();
        while (iterator.hasNext()) {
            ((Chunk) iterator.next()).dispatchState(1);
        }
    }

    /**
     * These four overrides and onRefreshFinished add nothing of their own and run the host
     * interfaces' default bodies.
     */
    @Override
    public void onListStatusChanged(LoadState state) {
        InviteFriendHost.DefaultImpls.onListStatusChanged(this, state);
    }

    @Override
    public void onLoadStatusChanged(LoadState status) {
        SuggestUserHost.DefaultImpls.onLoadStatusChanged(this, status);
    }

    @Override
    public void onRequestFinished(int size) {
        FriendRequestHost.DefaultImpls.onRequestFinished(this, size);
    }

    @Override
    public void onStatusChanged(LoadState status) {
        FriendRequestHost.DefaultImpls.onStatusChanged(this, status);
    }

    @Override
    public void onSuggestUserLoadCompleted() {
        Logger2.logInfo(TAG, "onSuggestUserLoadCompleted");
        Iterable<PowerFragmentBase> allChunks = getChatList().getAllChunks();
        Intrinsics.checkNotNullExpressionValue(allChunks, "list.allChunks");
        List<Object> loadCompleteChunks = new ArrayList<>();
        for (Object chunk : allChunks) {
            if (chunk instanceof Chunk) {
                loadCompleteChunks.add(chunk);
            }
        }
        Iterator<Object> iterator = loadCompleteChunks.iterator();
        while (iterator.hasNext()) {
            ((Chunk) iterator.next()).dispatchState(2);
        }
    }

    @Override
    public void onRefreshFinished() {
        InviteFriendHost.DefaultImpls.onRefreshFinished(this);
    }

    @Override
    public void onInviteFriendListChanged(InviteFriendListChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Logger2.logInfo(TAG, "onInviteFriendListChanged");
        // Each of the three list-change callbacks reports a ChunkStatus built from the new list's
        // emptiness and from whether it differs from the old list.
        getViewModel().onChunkStatusChanged(ChatListFragment.EntryType.INVITE_FRIEND, buildEmptyState(event.getNewList().isEmpty(), event.getDifferentWithOldList()));
    }

    @Override
    public void onFriendRequestListChanged(FRListChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Logger2.logInfo(TAG, "onFriendRequestListChanged");
        getViewModel().onChunkStatusChanged(ChatListFragment.EntryType.FRIEND_REQUEST, buildEmptyState(event.getNewList().isEmpty(), event.getDifferentWithOldList()));
    }

    @Override
    public void onSuggestUserListChanged(SuggestUserListChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Logger2.logInfo(TAG, "onSuggestUserListChanged");
        getViewModel().onChunkStatusChanged(ChatListFragment.EntryType.SUGGEST_USER, buildEmptyState(event.getNewList().isEmpty(), event.isDifferentWithOldList()));
    }

    /**
     * Opens the friends screen from the container view with the homepage_message source and the
     * clicked position.
     */
    @Override
    public void onInviteClick(int position) {
        FriendApiProvider.api.navigateToFriends(getContainerView(), SnailEnterFrom.homepage_message, position);
    }

    /**
     * Maps emptiness to SUCCESS_EMPTY or SUCCESS and passes the difference flag as isIncrement,
     * with the third field false. Example: an empty list that is unchanged gives (SUCCESS_EMPTY,
     * false).
     */
    private final ChunkStatus buildEmptyState(boolean isEmpty, boolean isIncrement) {
        return new ChunkStatus(isEmpty ? LoadState.SUCCESS_EMPTY : LoadState.SUCCESS, isIncrement, false, 4, null);
    }
}

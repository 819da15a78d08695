/*
 * Shows a bottom sheet for sharing a group chat invite. The companion builds the fragment with the
 * conversation id and entry source and shows it in a dimmed TuxSheet. onCreate reads those
 * arguments and starts the invite load on a lazily created GroupShareViewModel. Its LiveData drive
 * the screen: invite info either binds the share card or shows an error status with retry, a
 * channel config fills the channel list and reveals the content, and a true dismiss signal closes
 * the sheet. A load trace starts before each load and ends when the content appears or an error is
 * handled, and the view model's tracker supplies the result.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.meta.ActivityStack2;
import imsettings.NewInviteErrorSetting;
import app.resources.ColorAttrs;
import app.resources.IconTokens;
import com.bytedance.snail.R;
import sharechannel.ShareChannelConfig;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.tux.input.TuxTextView;
import com.bytedance.tux.sheet.sheet.TuxSheet;
import sheet.SheetState;
import com.bytedance.tux.status.TuxStatusView;
import com.ss.android.ugc.aweme.base.fragment.AmeBaseFragment;
import com.ss.android.ugc.aweme.im.common.model.GroupInviteInfo;
import com.ss.android.ugc.aweme.im.common.model.InviteError;
import com.ss.android.ugc.aweme.im.common.model.InviteGroupInfo;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;
import com.ss.android.ugc.aweme.im.sdk.group.feature.invite.ui.GroupShareChannelDelegate;
import com.ss.android.ugc.aweme.im.sdk.group.feature.invite.ui.view.GroupShareCardView;
import com.ss.android.ugc.aweme.im.sdk.group.feature.invite.ui.view.ShareCardBinder;
import com.ss.android.ugc.aweme.im.sdk.group.feature.invite.viewmodel.GroupShareViewModel;
import com.ss.android.ugc.aweme.utils.ActivityUtils;
import com.ss.android.ugc.aweme.utils.StringUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import tracemodel.GroupShareLoadTraceKey;
import tracemodel.GroupShareLoadTraceParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import uiutils.ViewUtilsKt;

import network.NetworkStateMonitor;
import tracing.TracingService;
import ui.toast.ToastBuilder2;
import icon.TuxIconConfig;

public final class ShareGroupChatFragment extends AmeBaseFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Views found by id under the fragment's root, reused by findViewCached. It must be emptied
     * when the view is destroyed, or it would hand back views from an old hierarchy.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Created on the first getViewModel call. That call must come after onCreate has set
     * conversationId, because the initializer throws while conversationId is null.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    private String conversationId;
    /**
     * Built when the first channel config arrives; it looks up the channel list in the current
     * view, so the view has to exist by then.
     */
    private final Lazy channelDelegateLazy = LazyKt.lazy(new ChannelDelegateInitializer());

    private final class ViewModelInitializer extends Lambda<GroupShareViewModel> implements Function0<GroupShareViewModel> {
        @Override
        public final GroupShareViewModel invoke() {
            GroupShareViewModel.Factory factory = GroupShareViewModel.FACTORY;
            ShareGroupChatFragment fragment = ShareGroupChatFragment.this;
            String id = ShareGroupChatFragment.accessGetConversationId(fragment);
            // conversationId is set only in onCreate; reading it earlier throws the
            // uninitialized-property exception, so the null assignment after that call is never
            // reached.
            if (id == null) {
                Intrinsics.throwUninitializedPropertyAccessException("conversationId");
                id = null;
            }
            GroupShareViewModel model = factory.create(fragment, id);
            ShareGroupChatFragment owner = ShareGroupChatFragment.this;
            // The observers use the fragment as lifecycle owner and are attached once, when the
            // view model is first created; LiveData delivers to them only while that owner is
            // active.
            model.getInviteInfo().observe(owner, info -> onInviteInfoChanged(owner, info));
            model.getChannelConfig().observe(owner, config -> onChannelConfigChanged(owner, config));
            model.getDismissSignal().observe(owner, signal -> onDismissSignal(owner, signal));
            return model;
        }

        private void onInviteInfoChanged(ShareGroupChatFragment fragment, GroupInviteInfo info) {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ShareGroupChatFragment.accessHandleInviteInfo(fragment, info);
        }

        private void onChannelConfigChanged(ShareGroupChatFragment fragment, ShareChannelConfig config) {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            GroupShareChannelDelegate delegate = ShareGroupChatFragment.accessGetChannelDelegate(fragment);
            Intrinsics.checkNotNullExpressionValue(config, "config");
            delegate.bindConfig(config);
            // The delegate is bound to the config before the content is revealed, so the channel
            // list is filled by the time it becomes visible.
            ShareGroupChatFragment.accessShowShareContent(fragment);
        }

        private void onDismissSignal(ShareGroupChatFragment fragment, Boolean signal) {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullExpressionValue(signal, "signal");
            // Only true closes the sheet and false is ignored; a null signal makes the not-null
            // check above throw.
            if (signal) {
                TuxSheet.Dismisser.dismissFromFragment(fragment, SheetState.ExpandedState.INSTANCE);
            }
        }

        ViewModelInitializer() {
            super(0);
        }
    }

    private final class ChannelDelegateInitializer extends Lambda<GroupShareChannelDelegate> implements Function0<GroupShareChannelDelegate> {
        @Override
        public final GroupShareChannelDelegate invoke() {
            PowerList list = (PowerList) ShareGroupChatFragment.this.findViewCached(R.id.share_channel_list);
            // Throws if the list cannot be found, for instance when findViewCached returns null
            // because the fragment has no view.
            Intrinsics.checkNotNullExpressionValue(list, "share_channel_list");
            return new GroupShareChannelDelegate(list);
        }

        ChannelDelegateInitializer() {
            super(0);
        }
    }

    public static final class Companion {
        /**
         * Default-argument entry point: bit 2 of mask marks activity as left out, so null is
         * passed and show falls back to the top activity. With mask 2 any given activity is
         * ignored; with mask 0 it is passed on as is.
         */
        public static void showDefault(Companion companion, String conversationId, AppCompatActivity activity, String enterFrom, int mask, Object marker) {
            companion.show(conversationId, (mask & 2) != 0 ? null : activity, enterFrom);
        }

        public final void show(String conversationId, AppCompatActivity activity, String enterFrom) {
            Intrinsics.checkNotNullParameter(conversationId, "conversationId");
            Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
            // The load trace begins here, before the fragment exists; handleInviteInfo ends it on
            // failure and showShareContent ends it once content is shown.
            TracingService.implementation.startTracing(new GroupShareLoadTraceKey(), true);
            // Without a given activity, only a top activity that is an AppCompatActivity is used.
            // Any other activity, or none, leaves this call doing nothing beyond starting the
            // trace.
            if (activity == null) {
                Activity topActivity = ActivityStack2.INSTANCE.getTopActivity();
                if (topActivity instanceof AppCompatActivity) {
                    activity = (AppCompatActivity) topActivity;
                } else {
                    activity = null;
                }
            }
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    Fragment shareGroupChatFragment = new ShareGroupChatFragment();
                    Bundle bundle = new Bundle();
                    // onCreate requires conversation_id and falls back to an empty string when
                    // enter_from is absent.
                    bundle.putString("conversation_id", conversationId);
                    bundle.putString("enter_from", enterFrom);
                    shareGroupChatFragment.setArguments(bundle);
                    new TuxSheet.Builder().withContentFragment(shareGroupChatFragment).withDimEnabled(true).build().show(fragmentManager, "shareGroupInvite");
                }
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * These static accessors let the nested initializers, retry callbacks and lambdas reach the
     * fragment's private members.
     */
    public static final String accessGetConversationId(ShareGroupChatFragment fragment) {
        return fragment.conversationId;
    }

    public static final GroupShareChannelDelegate accessGetChannelDelegate(ShareGroupChatFragment fragment) {
        return fragment.getChannelDelegate();
    }

    public static final GroupShareViewModel accessGetViewModel(ShareGroupChatFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void accessHandleInviteInfo(ShareGroupChatFragment fragment, GroupInviteInfo inviteInfo) {
        fragment.handleInviteInfo(inviteInfo);
    }

    public static final void accessShowShareContent(ShareGroupChatFragment fragment) {
        fragment.showShareContent();
    }

    /**
     * Handler for the action button wired in showShareContent; the view model decides what the
     * action does.
     */
    private static final void onActionButtonClick(ShareGroupChatFragment shareGroupChatFragment, View view) {
        Intrinsics.checkNotNullParameter(shareGroupChatFragment, "this$0");
        shareGroupChatFragment.getViewModel().onActionClick();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Missing arguments or a missing conversation_id fail at once, because checkNotNull
        // throws.
        Intrinsics.checkNotNull(arguments);
        String string = arguments.getString("conversation_id");
        Intrinsics.checkNotNull(string);
        // Must be set before the first getViewModel call below, which creates the view model from
        // it.
        this.conversationId = string;
        GroupShareLoadTraceParams tracker = getViewModel().getTracker();
        Bundle arguments2 = getArguments();
        String enterFrom;
        if (arguments2 == null || (enterFrom = arguments2.getString("enter_from")) == null) {
            enterFrom = "";
        }
        tracker.setEnterFrom(enterFrom);
        // The load starts before the view exists; onViewCreated then shows the loading state until
        // the observers receive a result.
        getViewModel().loadInviteInfo();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_share_group_chat, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so they are dropped here.
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view for an id; otherwise it searches the current root and caches a hit.
     * When there is no root or the id is not found, it returns null and caches nothing, so a later
     * call tries the lookup again.
     */
    public View findViewCached(int i) {
        View view;
        Map<Integer, View> map = this.viewCache;
        View view2 = map.get(Integer.valueOf(i));
        if (view2 == null) {
            View root = getView();
            if (root == null || (view = root.findViewById(i)) == null) {
                return null;
            }
            map.put(Integer.valueOf(i), view);
            view2 = view;
        }
        return view2;
    }

    private final GroupShareChannelDelegate getChannelDelegate() {
        return (GroupShareChannelDelegate) this.channelDelegateLazy.getValue();
    }

    private final GroupShareViewModel getViewModel() {
        return (GroupShareViewModel) this.viewModelLazy.getValue();
    }

    private final void handleInviteInfo(GroupInviteInfo inviteInfo) {
        // Success needs non-null info with no invite error; anything else, including null info,
        // leads to an error state.
        if (inviteInfo != null && inviteInfo.getInviteError() == null) {
            getViewModel().getTracker().setSuccess(true);
            // The success path does not end the trace here; showShareContent ends it once a
            // channel config arrives.
            bindShareCard(inviteInfo);
            return;
        }
        getViewModel().getTracker().setSuccess(false);
        // The setting chooses between the newer error state and the generic one. Both receive the
        // invite error, or null when the info itself is null.
        if (NewInviteErrorSetting.isEnabled()) {
            showInviteErrorStatus(inviteInfo != null ? inviteInfo.getInviteError() : null);
        } else {
            showErrorStatus(inviteInfo != null ? inviteInfo.getInviteError() : null);
        }
        // The trace ends after the tracker is marked as failed, so the result it reports carries
        // success false.
        TracingService.implementation.endTracing(new GroupShareLoadTraceKey(), getViewModel().getTracker().getResult());
    }

    private final void bindShareCard(GroupInviteInfo inviteInfo) {
        ShareCardBinder card = (GroupShareCardView) findViewCached(R.id.share_card);
        InviteGroupInfo groupInfo = inviteInfo.getGroupInfo();
        String str = null;
        String avatar = groupInfo != null ? groupInfo.getAvatarUrl() : null;
        InviteGroupInfo groupInfo2 = inviteInfo.getGroupInfo();
        String name = groupInfo2 != null ? groupInfo2.getName() : null;
        // Without an expire time, or without a context, the expiry text stays null.
        Number number = inviteInfo.getExpireTime();
        if (number != null) {
            long longValue = number.longValue();
            // The expire time is given in seconds
            String format = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date(longValue * 1000));
            Context context = getContext();
            if (context != null) {
                str = context.getString(R.string.group_invite_expire_time, format);
            }
        }
        // Avatar and name are null when the info has no group info, and the card receives them
        // unchanged.
        card.bind(avatar, name, str);
    }

    private final void showErrorStatus(InviteError inviteError) {
        final class ErrorRetry extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                retry();
                return Unit.INSTANCE;
            }

            /**
             * The tracker is reset before the new trace starts, so the next result covers only
             * this attempt. The loading state replaces the error until new invite info reaches the
             * observer.
             */
            public final void retry() {
                ShareGroupChatFragment.accessGetViewModel(ShareGroupChatFragment.this).getTracker().reset();
                TracingService.implementation.startTracing(new GroupShareLoadTraceKey(), true);
                ((TuxStatusView) ShareGroupChatFragment.this.findViewCached(R.id.status_view)).showLoading();
                ShareGroupChatFragment.accessGetViewModel(ShareGroupChatFragment.this).loadInviteInfo();
            }

            ErrorRetry() {
                super(0);
            }
        }
        new ErrorRetry();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        TuxStatusView.Status builder = new TuxStatusView.Status();
        String errorMessage;
        // Without a message from the server, show a generic one with a retry button
        if (inviteError == null || (errorMessage = inviteError.getErrorMessage()) == null || builder.withMessage(errorMessage) == null) {
            String string = context.getString(R.string.group_chat_try_again);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.group_chat_try_again)");
            builder.withMessage(string);
            builder.withButtonConfig(new ButtonSetup(context, this));
        }
        ((TuxStatusView) findViewCached(R.id.status_view)).setStatus(builder);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The title is updated before the loading state shows. updateTitle reads the view model,
        // which onCreate has already created.
        updateTitle();
        ((TuxStatusView) findViewCached(R.id.status_view)).showLoading();
    }

    /**
     * Newer error state. A non-empty server message gets an attention icon, the message and a
     * retry button. Without a message, the generic error state is shown, after a toast when the
     * network is unavailable.
     */
    private final void showInviteErrorStatus(InviteError inviteError) {
        final class InviteErrorRetry extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                retry();
                return Unit.INSTANCE;
            }

            /**
             * Same retry sequence as ButtonSetup's click handler, but without its debounce.
             */
            public final void retry() {
                ShareGroupChatFragment.accessGetViewModel(ShareGroupChatFragment.this).getTracker().reset();
                TracingService.implementation.startTracing(new GroupShareLoadTraceKey(), true);
                ((TuxStatusView) ShareGroupChatFragment.this.findViewCached(R.id.status_view)).showLoading();
                ShareGroupChatFragment.accessGetViewModel(ShareGroupChatFragment.this).loadInviteInfo();
            }

            InviteErrorRetry() {
                super(0);
            }
        }
        InviteErrorRetry onRetry = new InviteErrorRetry();
        // A null error, or a null or empty message, takes the else branch.
        if (StringUtils.isNotEmpty(inviteError != null ? inviteError.getErrorMessage() : null)) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            TuxStatusView.Status builder = new TuxStatusView.Status();
            TuxIconConfig icon = new TuxIconConfig();
            icon.setIconRes(IconTokens.ic_need_attention);
            // ButtonTextSetup only sets the label; RetryClickAdapter routes the click to onRetry.
            TuxStatusView.Status status = builder.withIcon(icon).withButtonConfig(new ButtonTextSetup(context))
                    .withButtonClick(new RetryClickAdapter(onRetry));
            String errorMessage;
            if (inviteError == null || (errorMessage = inviteError.getErrorMessage()) == null) {
                errorMessage = "";
            }
            status.withMessage(errorMessage);
            ((TuxStatusView) findViewCached(R.id.status_view)).setStatus(status);
        } else {
            // The toast appears only when the network is reported as unavailable and
            // ActivityUtils.isAlive accepts the context. The generic error state is shown either
            // way.
            if (NetworkStateMonitor.INSTANCE.getState() == NetworkStateMonitor.NetworkState.NOT_AVAILABLE) {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                if (ActivityUtils.isAlive(context)) {
                    new ToastBuilder2(this).setMessageRes(R.string.account_network_error).show();
                }
            }
            showErrorStatus(inviteError);
        }
    }

    private final void updateTitle() {
        // Only special groups get the share_group_title text; other groups keep the layout's
        // title, and a null context clears it.
        if (GroupUtilCenter.Companion.getInstance().isSpecialGroup(getViewModel().getConversation())) {
            TextView title = (TuxTextView) findViewCached(R.id.title_text);
            Context context = getContext();
            title.setText(context != null ? context.getString(R.string.share_group_title) : null);
        }
    }

    /**
     * Reached from the channel-config observer, after the delegate has been bound.
     */
    private final void showShareContent() {
        ((TuxStatusView) findViewCached(R.id.status_view)).setVisibility(View.GONE);
        Context context = getContext();
        // With no context, it returns after hiding the status view, so the content stays hidden
        // and the trace keeps running.
        if (context == null) {
            return;
        }
        // The background is changed only when the sheet_background color attribute resolves.
        Integer background = ViewUtilsKt.resolveColor(context, ColorAttrs.sheet_background);
        if (background != null) {
            ((ConstraintLayout) findViewCached(R.id.root_layout)).setBackgroundColor(background);
        }
        ((TuxTextView) findViewCached(R.id.title_text)).setVisibility(View.VISIBLE);
        ((GroupShareCardView) findViewCached(R.id.share_card)).setVisibility(View.VISIBLE);
        ((PowerList) findViewCached(R.id.share_channel_list)).setVisibility(View.VISIBLE);
        findViewCached(R.id.divider).setVisibility(View.VISIBLE);
        ((TuxTextView) findViewCached(R.id.action_button)).setVisibility(View.VISIBLE);
        ((TuxTextView) findViewCached(R.id.action_button)).setOnClickListener(view -> onActionButtonClick(this, view));
        // Ends the trace started in show or in a retry; after a successful load, handleInviteInfo
        // has already marked the tracker as a success.
        TracingService.implementation.endTracing(new GroupShareLoadTraceKey(), getViewModel().getTracker().getResult());
    }
}

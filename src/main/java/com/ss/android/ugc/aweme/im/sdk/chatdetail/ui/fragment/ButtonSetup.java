/*
 * Sets up the retry button for the share sheet's generic error state and handles its clicks.
 * ShareGroupChatFragment passes an instance to the status builder's button config. invoke receives
 * the TuxButton, and apply sets its text, variant and refresh icon and attaches a click listener.
 * A click reruns the load: it resets the view model's tracker, restarts the load trace, puts the
 * status view back into loading and asks the view model for the invite info again.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.ui.fragment;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources.IconTokens;
import com.bytedance.snail.R;

import com.bytedance.tux.button.TuxButton;
import com.bytedance.tux.status.TuxStatusView;


import tracemodel.GroupShareLoadTraceKey;

import debounce.DebounceUtils;


import tracing.TracingService;

final class ButtonSetup extends Lambda implements Function1 {
    final Context context;
    final ShareGroupChatFragment fragment;

    @Override
    public Object invoke(Object obj) {
        apply((TuxButton) obj);
        return Unit.INSTANCE;
    }

    public final void apply(TuxButton tuxButton) {
        Intrinsics.checkNotNullParameter(tuxButton, "button");
        Context context = this.context;
        ShareGroupChatFragment shareGroupChatFragment = this.fragment;
        tuxButton.setText(context.getString(R.string.retry));
        tuxButton.setButtonVariant(1);
        tuxButton.setButtonStartIcon(IconTokens.ic_refresh);
        tuxButton.setOnClickListener(view -> onRetryClick(shareGroupChatFragment, view));
    }

    private static final void onRetryClick(ShareGroupChatFragment shareGroupChatFragment, View view) {
        Intrinsics.checkNotNullParameter(shareGroupChatFragment, "$this_run");
        // A click that DebounceUtils.isFastClick flags for this view within the 500L window is
        // dropped, so rapid taps do not start several reloads.
        if (!DebounceUtils.isFastClick(view, 500L)) {
            ShareGroupChatFragment.accessGetViewModel(shareGroupChatFragment).getTracker().reset();
            TracingService.implementation.startTracing(new GroupShareLoadTraceKey(), true);
            ((TuxStatusView) shareGroupChatFragment.findViewCached(R.id.status_view)).showLoading();
            ShareGroupChatFragment.accessGetViewModel(shareGroupChatFragment).loadInviteInfo();
        }
    }

    ButtonSetup(Context context, ShareGroupChatFragment shareGroupChatFragment) {
        super(1);
        this.context = context;
        this.fragment = shareGroupChatFragment;
    }
}

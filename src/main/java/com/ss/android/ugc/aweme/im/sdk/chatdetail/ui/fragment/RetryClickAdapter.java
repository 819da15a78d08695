package com.ss.android.ugc.aweme.im.sdk.chatdetail.ui.fragment;

import com.bytedance.tux.status.TuxStatusView;

import kotlinstd.Unit;

import kotlinfunctions.Function0;
import kotlinfunctions.Function1;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;

/**
 * Adapts the status view click callback to a no-argument retry. The TuxStatusView passed in is
 * only null-checked, then ignored.
 */
final class RetryClickAdapter extends Lambda implements Function1 {
    final Function0<Unit> onRetry;

    public final void apply(TuxStatusView tuxStatusView) {
        Intrinsics.checkNotNullParameter(tuxStatusView, "it");
        this.onRetry.invoke();
    }

    @Override
    public Object invoke(Object obj) {
        apply((TuxStatusView) obj);
        return Unit.INSTANCE;
    }

    RetryClickAdapter(Function0<Unit> onRetry) {
        super(1);
        this.onRetry = onRetry;
    }
}

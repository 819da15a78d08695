/*
 * Adapts a no-argument retry callback to the one-argument form of the status view's button-click
 * hook: invoke casts its argument to TuxStatusView, and apply checks it for null and then runs the
 * stored callback.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.ui.fragment;

import com.bytedance.tux.status.TuxStatusView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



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

/*
 * Routes each value from the activity stack's foreground observable to LoginStateHandler, which
 * runs the enter-foreground actions when the value is false. subscribe adds a new subscription on
 * every call, so calling it twice runs those actions twice per emission.
 */
package app.action;

import android.annotation.SuppressLint;

import app.meta.ActivityStack2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class ForegroundSubscriber {
    public static final ForegroundSubscriber INSTANCE = new ForegroundSubscriber();

    @SuppressLint({"CheckResult"})
    public final void subscribe() {
        Observable foregroundObservable = ActivityStack2.INSTANCE.getForegroundObservable();
        Function1 handler = LoginStateHandler.INSTANCE;
        // The returned Disposable is not kept, so nothing here can cancel the subscription.
        foregroundObservable.subscribe(value -> accept(handler, value));
    }

    private ForegroundSubscriber() {
    }

    private static final void accept(Function1 $tmp0, Object p1) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p1);
    }
}

/*
 * Kotlin one-argument function object handed to the popup service by GeoBlockPopupTask.dispatch.
 * When invoked with a non-null String, it clears the shared shown flag and then runs the wrapped
 * completion callback, so the dispatcher learns the asynchronous work ended.
 */
package geoblock.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 弹窗服务的完成回调：复位 [GeoBlockPopupTask.Companion.setShown]，
 * 随后调用 [callback] 通知本次派发已异步完成。
 */
final class AsyncCompleteCallback extends Lambda implements Function1 {

    /** 异步完成回调。 */
    final Function0<Unit> callback;

    @Override
    public Object invoke(Object p1) {
        // The cast means a non-String argument fails with ClassCastException before the flag is
        // reset; the string itself is only null-checked.
        onComplete((String) p1);
        return Unit.INSTANCE;
    }

    public final void onComplete(String it) {
         Intrinsics.checkNotNullParameter(it, "it");
         GeoBlockPopupTask.Companion.setShown(false);
         callback.invoke();
    }

    AsyncCompleteCallback(Function0<Unit> callback) {
        super(1);
        this.callback = callback;
    }
}

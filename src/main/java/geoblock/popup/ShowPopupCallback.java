/*
 * Kotlin one-argument function that deliver subscribes to the Activity stream when no Activity is
 * current. Given the first emitted Activity, it builds a PopupShowRequest from the stored listener
 * and the task's current show callback and hands it to PopupManager.
 */
package geoblock.popup;

import android.app.Activity;

import com.bytedance.poplayer.core.PopupManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import notice2.NoticeCallback;


import popuplayer.PopupShowRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * [GeoBlockPopupTask.deliver] 在当前没有 Activity 时订阅 Activity 流，
 * 拿到首个 Activity 后由本回调发起弹窗展示请求。
 */
final class ShowPopupCallback extends Lambda implements Function1 {
    /** 弹窗展示请求使用的通知回调。 */
    final NoticeCallback listener;

    /** 所在任务，用于读取弹窗显示回调。 */
    final GeoBlockPopupTask task;

    @Override
    public Object invoke(Object p1) {
        // A non-Activity value fails the cast with ClassCastException.
        showPopup((Activity) p1);
        return Unit.INSTANCE;
    }

    /**
     * 把 Activity、[listener] 和 [task] 的弹窗显示回调交给 PopupManager 展示。
     */
    public final void showPopup(Activity activity) {
        Intrinsics.checkNotNullExpressionValue(activity, "activity");
        NoticeCallback callback1 = listener;
        // Read at call time, so this reflects the task's callback when the Activity arrives, not
        // when deliver ran.
        Function0<Unit> onPop = task.getShowPopupCallback();
        PopupManager.show(new PopupShowRequest(activity, callback1, onPop));
    }

    ShowPopupCallback(NoticeCallback listener, GeoBlockPopupTask task) {
        // super(1) sets the Lambda arity to one, matching Function1.
        super(1);
        this.listener = listener;
        this.task = task;
    }
}

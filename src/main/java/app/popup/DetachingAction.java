/*
 * Forwards the detaching event to one PopupCallback for a popup. It is distinct from the detach
 * and pre-detach actions, each of which reaches its own callback method.
 */
package app.popup;

import com.bytedance.hybrid.spark.page.SparkPopup;

final class DetachingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared by every dispatchDetaching call because it holds no state.
     */
    public static final DetachingAction INSTANCE = new DetachingAction();

    @Override
    public Object invoke(Object obj, Object obj2) {
        dispatch((PopupCallback) obj, (SparkPopup) obj2);
        return kotlin.Unit.INSTANCE;
    }

    DetachingAction() {
        super(2);
    }

    public final void dispatch(PopupCallback $this$checkAndExecute, SparkPopup popup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$checkAndExecute, "$this$checkAndExecute");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "popup");
        $this$checkAndExecute.onDetaching(popup);
    }
}

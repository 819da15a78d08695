/*
 * Carries a popup's hidden flag to each PopupCallback. The dispatcher builds one per change.
 */
package app.popup;

import com.bytedance.hybrid.spark.page.SparkPopup;

final class HiddenChangedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * True or false exactly as the caller passed it. Nothing compares it with an earlier value, so
     * repeated calls with the same flag reach the callbacks each time.
     */
    final boolean hidden;

    @Override
    public Object invoke(Object obj, Object obj2) {
        dispatch((PopupCallback) obj, (SparkPopup) obj2);
        return kotlin.Unit.INSTANCE;
    }

    HiddenChangedAction(boolean hidden) {
        super(2);
        this.hidden = hidden;
    }

    public final void dispatch(PopupCallback $this$checkAndExecute, SparkPopup popup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$checkAndExecute, "$this$checkAndExecute");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "popup");
        $this$checkAndExecute.onHiddenChanged(popup, hidden);
    }
}

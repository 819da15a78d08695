/*
 * Asks one PopupCallback whether it handles back for a popup and returns its answer. The
 * dispatcher stops at the first callback whose answer is true.
 */
package app.popup;

import com.bytedance.hybrid.spark.page.SparkPopup;

final class BackPressedAction extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function2<PopupCallback, SparkPopup, Boolean> {
    /**
     * Stateless, so this one shared instance serves every back-press dispatch.
     */
    public static final BackPressedAction INSTANCE = new BackPressedAction();

    BackPressedAction() {
        super(2);
    }

    @Override
    public final Boolean invoke(PopupCallback $this$checkAndExecuteWithResult, SparkPopup popup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$checkAndExecuteWithResult, "$this$checkAndExecuteWithResult");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "popup");
        return $this$checkAndExecuteWithResult.onBackPressed(popup);
    }
}

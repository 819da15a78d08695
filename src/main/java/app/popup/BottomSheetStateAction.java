/*
 * Reports a bottom-sheet state change to each PopupCallback, carrying the sheet view and the new
 * state from one dispatcher call.
 */
package app.popup;

import android.view.View;

import com.bytedance.hybrid.spark.page.SparkPopup;

final class BottomSheetStateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    final View bottomSheet;
    /**
     * Forwarded as a plain int with no mapping or validation. The dispatcher checks only that
     * bottomSheet is non-null.
     */
    final int newState;

    @Override
    public Object invoke(Object obj, Object obj2) {
        dispatch((PopupCallback) obj, (SparkPopup) obj2);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * One instance serves every callback of a single dispatch.
     */
    BottomSheetStateAction(View bottomSheet, int newState) {
        super(2);
        this.bottomSheet = bottomSheet;
        this.newState = newState;
    }

    public final void dispatch(PopupCallback $this$checkAndExecute, SparkPopup popup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$checkAndExecute, "$this$checkAndExecute");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "popup");
        $this$checkAndExecute.onBottomSheetStateChanged(popup, bottomSheet, newState);
    }
}

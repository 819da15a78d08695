/*
 * Reports a bottom-sheet slide to each PopupCallback. It holds the sheet view and the offset from
 * one dispatcher call.
 */
package app.popup;

import android.view.View;

import com.bytedance.hybrid.spark.page.SparkPopup;

final class BottomSheetSlideAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    final View bottomSheet;
    /**
     * Passed through as given, with no range check or rounding on this path, so a value such as
     * 0.35f reaches every callback exactly.
     */
    final float slideOffset;

    @Override
    public Object invoke(Object obj, Object obj2) {
        dispatch((PopupCallback) obj, (SparkPopup) obj2);
        return kotlin.Unit.INSTANCE;
    }

    BottomSheetSlideAction(View bottomSheet, float slideOffset) {
        super(2);
        this.bottomSheet = bottomSheet;
        this.slideOffset = slideOffset;
    }

    public final void dispatch(PopupCallback $this$checkAndExecute, SparkPopup popup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$checkAndExecute, "$this$checkAndExecute");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "popup");
        $this$checkAndExecute.onBottomSheetSlide(popup, bottomSheet, slideOffset);
    }
}

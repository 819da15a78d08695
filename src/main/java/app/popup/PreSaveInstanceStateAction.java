/*
 * Hands the outgoing state Bundle to each PopupCallback for the pre-save step. It is captured once
 * per dispatcher call.
 */
package app.popup;

import android.os.Bundle;

import com.bytedance.hybrid.spark.page.SparkPopup;

final class PreSaveInstanceStateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Non-null, and the same object for every callback, so keys one callback puts are visible to
     * the next and remain in the caller's Bundle.
     */
    final Bundle outState;

    @Override
    public Object invoke(Object obj, Object obj2) {
        dispatch((PopupCallback) obj, (SparkPopup) obj2);
        return kotlin.Unit.INSTANCE;
    }

    PreSaveInstanceStateAction(Bundle outState) {
        super(2);
        this.outState = outState;
    }

    public final void dispatch(PopupCallback $this$checkAndExecute, SparkPopup popup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$checkAndExecute, "$this$checkAndExecute");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "popup");
        $this$checkAndExecute.onPreSaveInstanceState(popup, outState);
    }
}

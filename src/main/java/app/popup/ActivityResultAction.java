/*
 * Carries one activity result to each PopupCallback. The dispatcher builds one instance per result
 * and then calls it once for each registered callback, with the popup.
 */
package app.popup;

import android.content.Intent;

import com.bytedance.hybrid.spark.page.SparkPopup;

final class ActivityResultAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * May be null. The dispatcher checks only the fragment, so the caller's Intent reaches every
     * callback unchanged, null included.
     */
    final Intent data;
    final int requestCode;
    final int resultCode;

    @Override
    public Object invoke(Object obj, Object obj2) {
        dispatch((PopupCallback) obj, (SparkPopup) obj2);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Parameters come in the same order that onActivityResult takes them, which differs from the
     * field order above.
     */
    ActivityResultAction(int requestCode, int resultCode, Intent data) {
        super(2);
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public final void dispatch(PopupCallback $this$checkAndExecute, SparkPopup popup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$checkAndExecute, "$this$checkAndExecute");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "popup");
        $this$checkAndExecute.onActivityResult(popup, requestCode, resultCode, data);
    }
}

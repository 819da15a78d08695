/*
 * Carries one permission request result to each PopupCallback: the request code and the two arrays
 * from one dispatcher call.
 */
package app.popup;

import com.bytedance.hybrid.spark.page.SparkPopup;

final class RequestPermissionsResultAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Both arrays are the caller's own objects, not copies, and each callback gets those same
     * arrays. The dispatcher checks only that they are non-null, not that their lengths match.
     */
    final String[] permissions;
    final int[] grantResults;
    final int requestCode;

    @Override
    public Object invoke(Object obj, Object obj2) {
        dispatch((PopupCallback) obj, (SparkPopup) obj2);
        return kotlin.Unit.INSTANCE;
    }

    RequestPermissionsResultAction(int requestCode, String[] permissions, int[] grantResults) {
        super(2);
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    public final void dispatch(PopupCallback $this$checkAndExecute, SparkPopup popup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$checkAndExecute, "$this$checkAndExecute");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "popup");
        $this$checkAndExecute.onRequestPermissionsResult(popup, requestCode, permissions, grantResults);
    }
}

/*
 * Offers a SparkContextBuilder to one PopupCallback and returns whether that callback claims it.
 * The dispatcher stops offering it once any callback returns true.
 */
package app.popup;

import com.bytedance.hybrid.spark.page.SparkPopup;

import app.spark.SparkContextBuilder;

final class SparkContextAction extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function2<PopupCallback, SparkPopup, Boolean> {
    /**
     * The same builder goes to every callback asked, so settings made by callbacks that returned
     * false stay in place for later ones.
     */
    final SparkContextBuilder sparkContext;

    SparkContextAction(SparkContextBuilder sparkContext) {
        super(2);
        this.sparkContext = sparkContext;
    }

    @Override
    public final Boolean invoke(PopupCallback $this$checkAndExecuteWithResult, SparkPopup popup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$checkAndExecuteWithResult, "$this$checkAndExecuteWithResult");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "popup");
        return $this$checkAndExecuteWithResult.onSparkContext(popup, sparkContext);
    }
}

/*
 * Passes a new Configuration to each PopupCallback for one popup. The dispatcher builds one
 * instance per change and reuses it across all registered callbacks.
 */
package app.popup;

import android.content.res.Configuration;

import com.bytedance.hybrid.spark.page.SparkPopup;

final class ConfigurationChangedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Non-null, since the dispatcher checks it. Every callback receives this same object, so a
     * change one callback makes to its fields is seen by the next.
     */
    final Configuration newConfig;

    @Override
    public Object invoke(Object obj, Object obj2) {
        dispatch((PopupCallback) obj, (SparkPopup) obj2);
        return kotlin.Unit.INSTANCE;
    }

    ConfigurationChangedAction(Configuration newConfig) {
        super(2);
        this.newConfig = newConfig;
    }

    public final void dispatch(PopupCallback $this$checkAndExecute, SparkPopup popup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$checkAndExecute, "$this$checkAndExecute");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "popup");
        $this$checkAndExecute.onConfigurationChanged(popup, newConfig);
    }
}

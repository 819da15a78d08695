/*
 * Hands the created view and its saved state to each PopupCallback for the view-created step. One
 * instance is built per dispatchViewCreated call and run once per callback.
 */
package app.popup;

import android.os.Bundle;
import android.view.View;

import com.bytedance.hybrid.spark.page.SparkPopup;

final class ViewCreatedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * savedInstanceState gets no kotlin.jvm.internal.Intrinsics.checkNotNullParameter call in the dispatcher, unlike view, and reaches each
     * callback exactly as the caller gave it.
     */
    final Bundle savedInstanceState;
    /**
     * Non-null, since the dispatcher checks view before building this action.
     */
    final View view;

    @Override
    public Object invoke(Object obj, Object obj2) {
        dispatch((PopupCallback) obj, (SparkPopup) obj2);
        return kotlin.Unit.INSTANCE;
    }

    ViewCreatedAction(View view, Bundle savedInstanceState) {
        super(2);
        this.view = view;
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * The null checks run first, so a null argument throws before onViewCreated.
     */
    public final void dispatch(PopupCallback $this$checkAndExecute, SparkPopup popup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$checkAndExecute, "$this$checkAndExecute");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "popup");
        $this$checkAndExecute.onViewCreated(popup, view, savedInstanceState);
    }
}

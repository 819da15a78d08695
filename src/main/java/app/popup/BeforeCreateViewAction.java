/*
 * Delivers the before-create-view step to each PopupCallback, with the inflater, container and
 * saved state captured from one dispatcher call. invoke casts its two arguments, calls dispatch
 * and returns Unit.
 */
package app.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.hybrid.spark.page.SparkPopup;

/**
 * Built per dispatch. container and savedInstanceState get no kotlin.jvm.internal.Intrinsics.checkNotNullParameter call in the dispatcher,
 * unlike inflater, and reach each callback exactly as the caller passed them.
 */
final class BeforeCreateViewAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Checked non-null by the dispatcher before this object is built.
     */
    final LayoutInflater inflater;
    final ViewGroup container;
    final Bundle savedInstanceState;

    @Override
    public Object invoke(Object obj, Object obj2) {
        dispatch((PopupCallback) obj, (SparkPopup) obj2);
        return kotlin.Unit.INSTANCE;
    }

    BeforeCreateViewAction(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super(2);
        this.inflater = inflater;
        this.container = container;
        this.savedInstanceState = savedInstanceState;
    }

    public final void dispatch(PopupCallback $this$checkAndExecute, SparkPopup popup) {
        // Throws at once if either argument is null, before the callback runs. On the dispatcher's
        // path neither is null, because it skips fragments that are not SparkPopups and rejects
        // null callbacks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$checkAndExecute, "$this$checkAndExecute");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "popup");
        $this$checkAndExecute.onBeforeCreateView(popup, inflater, container, savedInstanceState);
    }
}

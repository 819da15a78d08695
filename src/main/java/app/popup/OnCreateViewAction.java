package app.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.hybrid.spark.page.SparkPopup;

/**
 * Built per dispatch. container and savedInstanceState get no rf2.o_2.i call in the dispatcher,
 * unlike inflater, and reach each callback exactly as the caller passed them.
 */
final class OnCreateViewAction extends rf2.q_2 implements qf2.p_2 {
    final LayoutInflater inflater;
    final ViewGroup container;
    final Bundle savedInstanceState;

    @Override
    public Object M(Object obj, Object obj2) {
        dispatch((PopupCallback) obj, (SparkPopup) obj2);
        return df2.a0_2.a;
    }

    OnCreateViewAction(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super(2);
        this.inflater = inflater;
        this.container = container;
        this.savedInstanceState = savedInstanceState;
    }

    public final void dispatch(PopupCallback $this$checkAndExecute, SparkPopup popup) {
        rf2.o_2.i($this$checkAndExecute, "$this$checkAndExecute");
        rf2.o_2.i(popup, "popup");
        $this$checkAndExecute.onCreateView(popup, inflater, container, savedInstanceState);
    }
}

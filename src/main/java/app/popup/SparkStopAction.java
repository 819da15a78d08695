package app.popup;

import com.bytedance.hybrid.spark.page.SparkPopup;

final class SparkStopAction extends rf2.q_2 implements qf2.p_2 {
    /**
     * Holds no state, so this single shared instance is reused for every dispatch and every
     * callback in it.
     */
    public static final SparkStopAction INSTANCE = new SparkStopAction();

    @Override
    public Object M(Object obj, Object obj2) {
        dispatch((PopupCallback) obj, (SparkPopup) obj2);
        return df2.a0_2.a;
    }

    SparkStopAction() {
        super(2);
    }

    public final void dispatch(PopupCallback $this$checkAndExecute, SparkPopup popup) {
        rf2.o_2.i($this$checkAndExecute, "$this$checkAndExecute");
        rf2.o_2.i(popup, "popup");
        $this$checkAndExecute.onSparkStop(popup);
    }
}

package app.popup;

import com.bytedance.hybrid.spark.page.SparkPopup;

final class BackPressedAction extends rf2.q_2<Boolean> implements qf2.p_2<PopupCallback, SparkPopup, Boolean> {
    public static final BackPressedAction INSTANCE = new BackPressedAction();

    BackPressedAction() {
        super(2);
    }

    @Override
    public final Boolean M(PopupCallback $this$checkAndExecuteWithResult, SparkPopup popup) {
        rf2.o_2.i($this$checkAndExecuteWithResult, "$this$checkAndExecuteWithResult");
        rf2.o_2.i(popup, "popup");
        return $this$checkAndExecuteWithResult.onBackPressed(popup);
    }
}

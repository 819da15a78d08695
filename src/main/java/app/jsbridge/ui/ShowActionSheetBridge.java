package app.jsbridge.ui;

import bridge.BridgeType;

import ui.bridge.ActionSheetParams;
import ui.bridge.ActionResult;

/** The host UI bridge "x.showActionSheet": the host shows an action sheet and reports the entry picked or the dismissal; it answers through its callback. */
public abstract class ShowActionSheetBridge extends HostUiBridge {

    @Override
    public final String getName() {
        return "x.showActionSheet";
    }

    public abstract void performShowActionSheet(ActionSheetParams params, ShowActionSheetCallback callback, BridgeType type);

    public interface ShowActionSheetCallback {
        void onSuccess(ActionResult result, String msg);

        void onFailure(int code, String msg);

        final class DefaultImpls {
            private DefaultImpls() {
            }

            /** onSuccess with its default message: mask bit 2 gives an empty one. */
            public static void onSuccess(ShowActionSheetCallback callback, ActionResult result, String msg, int mask, Object marker) {
                callback.onSuccess(result, (mask & 2) != 0 ? "" : msg);
            }

            /** onFailure with its default message: mask bit 2 gives an empty one. */
            public static void onFailure(ShowActionSheetCallback callback, int code, String msg, int mask, Object marker) {
                callback.onFailure(code, (mask & 2) != 0 ? "" : msg);
            }
        }
    }
}

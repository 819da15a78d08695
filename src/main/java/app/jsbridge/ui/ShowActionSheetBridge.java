package app.jsbridge.ui;

import bridge.BridgeDefinition;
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

    /** A page's call: its params decoded (-3 when they hold no actions), the answer code 1 with the chosen action, or the failure's. */
    @Override
    public void invoke(bridge.BridgeParams params, final BridgeDefinition.BridgeCallback callback, BridgeType type) {
        ActionSheetParams sheet = typed(params) != null ? ActionSheetParams.decoder.decode(typed(params)) : null;
        if (sheet == null) {
            answer(callback, -3, "actions are required", null);
            return;
        }
        performShowActionSheet(sheet, new ShowActionSheetCallback() {
            @Override
            public void onSuccess(ActionResult result, String msg) {
                answer(callback, 1, msg, ActionResult.encoder.encode(result));
            }

            @Override
            public void onFailure(int code, String msg) {
                answer(callback, code, msg, null);
            }
        }, type);
    }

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

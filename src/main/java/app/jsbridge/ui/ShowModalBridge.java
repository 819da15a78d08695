package app.jsbridge.ui;

import bridge.BridgeType;

import bridgemodel.ModalParams;
import ui.bridge.ActionPayload;

/** The host UI bridge "x.showModal": the host shows a dialog and reports the button the user took; it answers through its callback. */
public abstract class ShowModalBridge extends HostUiBridge {

    @Override
    public final String getName() {
        return "x.showModal";
    }

    public abstract void performShowModal(ModalParams params, ShowModalCallback callback, BridgeType type);

    public interface ShowModalCallback {
        void onSuccess(ActionPayload result, String msg);

        void onFailure(int code, String msg);

        final class DefaultImpls {
            private DefaultImpls() {
            }

            /** onSuccess with its default message: mask bit 2 gives an empty one. */
            public static void onSuccess(ShowModalCallback callback, ActionPayload result, String msg, int mask, Object marker) {
                callback.onSuccess(result, (mask & 2) != 0 ? "" : msg);
            }

            /** onFailure with its default message: mask bit 2 gives an empty one. */
            public static void onFailure(ShowModalCallback callback, int code, String msg, int mask, Object marker) {
                callback.onFailure(code, (mask & 2) != 0 ? "" : msg);
            }
        }
    }
}

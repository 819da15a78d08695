package app.jsbridge.ui;

import bridge.BridgeDefinition;

import bridge.BridgeType;

import ui.bridge.ToastParams;
import result.SuccessResult;

/** The host UI bridge "x.showToast": the host shows a toast; it answers through its callback. */
public abstract class ShowToastBridge extends HostUiBridge {

    @Override
    public final String getName() {
        return "x.showToast";
    }

    @Override
    public Class<ToastParams> getParamsType() {
        return ToastParams.class;
    }

    @Override
    public Class<SuccessResult> getResultType() {
        return SuccessResult.class;
    }

    public abstract void performShowToast(ToastParams params, ShowToastCallback callback, BridgeType type);

    /** A page's call: its params decoded (a toast needs a message: -3 without one), the answer code 1 or the failure's. */
    @Override
    public void invoke(bridge.BridgeParams params, final BridgeDefinition.BridgeCallback callback, BridgeType type) {
        ToastParams toast = typed(params) != null ? ToastParams.decoder.decode(typed(params)) : null;
        if (toast == null) {
            answer(callback, -3, "message is required", null);
            return;
        }
        performShowToast(toast, new ShowToastCallback() {
            @Override
            public void onSuccess(SuccessResult result, String msg) {
                answer(callback, 1, msg, new java.util.HashMap<String, Object>());
            }

            @Override
            public void onFailure(int code, String msg) {
                answer(callback, code, msg, null);
            }
        }, type);
    }

    public interface ShowToastCallback {
        void onSuccess(SuccessResult result, String msg);

        void onFailure(int code, String msg);

        final class DefaultImpls {
            private DefaultImpls() {
            }

            /** onSuccess with its default message: mask bit 2 gives an empty one. */
            public static void onSuccess(ShowToastCallback callback, SuccessResult result, String msg, int mask, Object marker) {
                callback.onSuccess(result, (mask & 2) != 0 ? "" : msg);
            }

            /** onFailure with its default message: mask bit 2 gives an empty one. */
            public static void onFailure(ShowToastCallback callback, int code, String msg, int mask, Object marker) {
                callback.onFailure(code, (mask & 2) != 0 ? "" : msg);
            }
        }
    }
}

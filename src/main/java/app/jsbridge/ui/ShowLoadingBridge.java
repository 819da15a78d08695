package app.jsbridge.ui;

import bridge.BridgeDefinition;

import bridge.BridgeType;

import ui.bridge.TextParams;
import result.SuccessResult;

/** The host UI bridge "x.showLoading": the host shows a loading indicator; it answers through its callback. */
public abstract class ShowLoadingBridge extends HostUiBridge {

    @Override
    public final String getName() {
        return "x.showLoading";
    }

    public abstract void performShowLoading(TextParams params, ShowLoadingCallback callback, BridgeType type);

    /** A page's call: its params decoded, the answer code 1 or the failure's. */
    @Override
    public void invoke(bridge.BridgeParams params, final BridgeDefinition.BridgeCallback callback, BridgeType type) {
        if (typed(params) == null) {
            answer(callback, -3, "params are required", null);
            return;
        }
        performShowLoading(TextParams.decoder.decode(typed(params)), new ShowLoadingCallback() {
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

    public interface ShowLoadingCallback {
        void onSuccess(SuccessResult result, String msg);

        void onFailure(int code, String msg);

        final class DefaultImpls {
            private DefaultImpls() {
            }

            /** onSuccess with its default message: mask bit 2 gives an empty one. */
            public static void onSuccess(ShowLoadingCallback callback, SuccessResult result, String msg, int mask, Object marker) {
                callback.onSuccess(result, (mask & 2) != 0 ? "" : msg);
            }

            /** onFailure with its default message: mask bit 2 gives an empty one. */
            public static void onFailure(ShowLoadingCallback callback, int code, String msg, int mask, Object marker) {
                callback.onFailure(code, (mask & 2) != 0 ? "" : msg);
            }
        }
    }
}

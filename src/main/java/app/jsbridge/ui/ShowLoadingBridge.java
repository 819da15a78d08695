package app.jsbridge.ui;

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

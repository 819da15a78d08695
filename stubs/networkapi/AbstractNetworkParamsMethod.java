// Stand-in for the XBridge SDK's IDL base of x.getAPIParams (an outside hybrid-bridge SDK): it hands the call
// to handle and answers the page with the result's map, or with the failure's code and message.
package networkapi;

import java.util.Map;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;
import bridgemethod.BaseBridgeMethod;
import networkmodel.NetworkParamsResult;

import com.bytedance.ies.xbridge.model.params.XBridgeParams;

public abstract class AbstractNetworkParamsMethod extends BaseBridgeMethod {
    @Override
    public String getName() {
        return "x.getAPIParams";
    }

    @Override
    public Class<XBridgeParams> getParamsType() {
        return XBridgeParams.class;
    }

    @Override
    public Class<NetworkParamsResult> getResultType() {
        return NetworkParamsResult.class;
    }

    public abstract void handle(XBridgeParams params, Callback callback, BridgeType type);

    @Override
    public void invoke(BridgeParams params, final BridgeDefinition.BridgeCallback callback, BridgeType type) {
        handle(XBridgeParams.companion.convert(params), new Callback() {
            @Override
            public void onSuccess(NetworkParamsResult result, String msg) {
                Map<String, Object> map = NetworkParamsResult.Companion.toMap(result);
                if (map == null) {
                    BaseBridgeMethod.fail$default(AbstractNetworkParamsMethod.this, callback, -5, null, null, 12, null);
                } else {
                    success(callback, map, msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                BaseBridgeMethod.fail$default(AbstractNetworkParamsMethod.this, callback, code, msg, null, 8, null);
            }
        }, type);
    }

    public interface Callback {
        void onSuccess(NetworkParamsResult result, String msg);

        void onFailure(int code, String msg);

        final class DefaultImpls {
            private DefaultImpls() {
            }

            /** onSuccess with its default message: mask bit 2 gives "". */
            public static void onSuccess$default(Callback callback, NetworkParamsResult result, String msg, int mask, Object marker) {
                callback.onSuccess(result, (mask & 2) != 0 ? "" : msg);
            }
        }
    }
}

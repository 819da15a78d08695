// Stand-in for the XBridge SDK's IDL base of x.getDebugInfo (an outside hybrid-bridge SDK): it hands the call
// to handle and answers the page with the result's map, or with the failure's code and message.
package bridgeapi;

import java.util.Map;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;
import bridgemethod.BaseBridgeMethod;
import bridgemodel.DebugInfoResult;

import com.bytedance.ies.xbridge.model.params.XBridgeParams;

public abstract class AbstractDebugInfoMethod extends BaseBridgeMethod {
    @Override
    public String getName() {
        return "x.getDebugInfo";
    }

    @Override
    public Class<XBridgeParams> getParamsType() {
        return XBridgeParams.class;
    }

    @Override
    public Class<DebugInfoResult> getResultType() {
        return DebugInfoResult.class;
    }

    public abstract void handle(XBridgeParams params, Callback callback, BridgeType type);

    @Override
    public void invoke(BridgeParams params, final BridgeDefinition.BridgeCallback callback, BridgeType type) {
        handle(XBridgeParams.companion.convert(params), new Callback() {
            @Override
            public void onSuccess(DebugInfoResult result, String msg) {
                Map<String, Object> map = DebugInfoResult.Companion.toMap(result);
                if (map == null) {
                    BaseBridgeMethod.fail$default(AbstractDebugInfoMethod.this, callback, -5, null, null, 12, null);
                } else {
                    success(callback, map, msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                BaseBridgeMethod.fail$default(AbstractDebugInfoMethod.this, callback, code, msg, null, 8, null);
            }
        }, type);
    }

    public interface Callback {
        void onSuccess(DebugInfoResult result, String msg);

        void onFailure(int code, String msg);

        final class DefaultImpls {
            private DefaultImpls() {
            }

            /** onSuccess with its default message: mask bit 2 gives "". */
            public static void onSuccess$default(Callback callback, DebugInfoResult result, String msg, int mask, Object marker) {
                callback.onSuccess(result, (mask & 2) != 0 ? "" : msg);
            }
        }
    }
}

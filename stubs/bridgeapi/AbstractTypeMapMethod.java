// Stand-in for the XBridge SDK's IDL base of x.getMethodList (an outside hybrid-bridge SDK): it hands the call
// to handle and answers the page with the result's map, or with the failure's code and message.
package bridgeapi;

import java.util.Map;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;
import bridgemethod.BaseBridgeMethod;
import bridgemodel.TypeMapResult;

import com.bytedance.ies.xbridge.model.params.XBridgeParams;

public abstract class AbstractTypeMapMethod extends BaseBridgeMethod {
    @Override
    public String getName() {
        return "x.getMethodList";
    }

    @Override
    public Class<XBridgeParams> getParamsType() {
        return XBridgeParams.class;
    }

    @Override
    public Class<TypeMapResult> getResultType() {
        return TypeMapResult.class;
    }

    public abstract void handle(XBridgeParams params, Callback callback, BridgeType type)
            throws IllegalAccessException, InstantiationException;

    @Override
    public void invoke(BridgeParams params, final BridgeDefinition.BridgeCallback callback, BridgeType type)
            throws IllegalAccessException, InstantiationException {
        handle(XBridgeParams.companion.convert(params), new Callback() {
            @Override
            public void onSuccess(TypeMapResult result, String msg) {
                Map<String, Object> map = TypeMapResult.Companion.toMap(result);
                if (map == null) {
                    BaseBridgeMethod.fail$default(AbstractTypeMapMethod.this, callback, -5, null, null, 12, null);
                } else {
                    success(callback, map, msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                BaseBridgeMethod.fail$default(AbstractTypeMapMethod.this, callback, code, msg, null, 8, null);
            }
        }, type);
    }

    public interface Callback {
        void onSuccess(TypeMapResult result, String msg);

        void onFailure(int code, String msg);

        final class DefaultImpls {
            private DefaultImpls() {
            }

            /** onSuccess with its default message: mask bit 2 gives "". */
            public static void onSuccess$default(Callback callback, TypeMapResult result, String msg, int mask, Object marker) {
                callback.onSuccess(result, (mask & 2) != 0 ? "" : msg);
            }
        }
    }
}

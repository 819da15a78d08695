/*
 * Defines the abstract public "x.getContainerID" bridge method, which converts raw params to
 * XBridgeParams and passes them to a subclass's handle. Unlike a parse-checked method, it always
 * reaches handle. The subclass answers through ContainerIdCallback, either with a result or with a
 * failure code. A result is turned into a map and sent through success. A map that comes back null
 * is reported as error -5, and onFailure forwards the subclass's own code and message.
 */
package bridge.method;

import java.util.Map;

import com.bytedance.ies.xbridge.model.params.XBridgeParams;

import bridgemethod.BaseBridgeMethod;

import bridgemodel.ContainerIdResult;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;

public abstract class GetContainerIdBridge extends BaseBridgeMethod {

    private final String name = "x.getContainerID";
    /**
     * Returned by getPermission, so this method is offered at PUBLIC access.
     */
    private final BridgeDefinition.AccessLevel access = BridgeDefinition.AccessLevel.PUBLIC;

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public BridgeDefinition.AccessLevel getPermission() {
        return this.access;
    }

    @Override
    public Class<XBridgeParams> getParamsType() {
        return XBridgeParams.class;
    }

    @Override
    public Class<ContainerIdResult> getResultType() {
        return ContainerIdResult.class;
    }

    @Override
    public void invoke(BridgeParams params, BridgeDefinition.BridgeCallback callback, BridgeType type) {
        // The converted params go straight to handle with no null check, so the subclass must cope
        // with whatever convert returns.
        XBridgeParams parsed = XBridgeParams.companion.convert(params);
        handle(parsed, new ContainerIdCallback() {
            @Override
            public void onSuccess(ContainerIdResult result, String msg) {
                Map<String, Object> map = ContainerIdResult.Companion.toMap(result);
                if (map == null) {
                    // Mask 12 lets both arguments after the code fall back to fail's defaults, so
                    // only code -5 is set here.
                    BaseBridgeMethod.fail$default(GetContainerIdBridge.this, callback, -5, null, null, 12, null);
                } else {
                    GetContainerIdBridge.this.success(callback, map, msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Mask 8 sets only the last argument's bit, so the subclass's code and msg are
                // both passed through unchanged, while the trailing argument takes its default.
                BaseBridgeMethod.fail$default(GetContainerIdBridge.this, callback, code, msg, null, 8, null);
            }
        }, type);
    }

    /**
     * Implementations must end with exactly one of onSuccess or onFailure on the callback to
     * answer the caller.
     */
    public abstract void handle(XBridgeParams params, ContainerIdCallback callback, BridgeType type);

    public interface ContainerIdCallback {
        void onSuccess(ContainerIdResult result, String msg);

        void onFailure(int code, String msg);

        final class DefaultImpls {
            // Default-argument entry for onSuccess: bit 2 of the mask means msg falls back to "".
            public static void onSuccess$default(ContainerIdCallback callback, ContainerIdResult result, String msg, int mask, Object handler) {
                // Only a direct call with a null handler is supported, and anything else throws.
                if (handler != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSuccess");
                }
                callback.onSuccess(result, (mask & 2) != 0 ? "" : msg);
            }
        }
    }
}

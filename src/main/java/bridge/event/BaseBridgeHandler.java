package bridge.event;

import bridge.BridgeDefinition;
import bridge.BridgeType;

import bridgemethod.BaseBridgeMethod;

import java.util.Map;

import result.EventResult;

/**
 * Bridge method "x.subscribeEvent" (the counterpart of UnsubscribeEventMethod): it parses the params,
 * passes them to handleSubscribe and answers the bridge callback; onDestroy is called when the page's
 * container goes.
 */
public abstract class BaseBridgeHandler extends BaseBridgeMethod {

    @Override
    public BridgeDefinition.AccessLevel getPermission() {
        return BridgeDefinition.AccessLevel.PUBLIC;
    }

    @Override
    public String getName() {
        return "x.subscribeEvent";
    }

    @Override
    public Class<?> getParamsType() {
        return bridge.params.BridgeParams.class;
    }

    @Override
    public Class<?> getResultType() {
        return EventResult.class;
    }

    @Override
    public void invoke(bridge.BridgeParams params, final BridgeDefinition.BridgeCallback callback, BridgeType type) {
        bridge.params.BridgeParams subscribeParams = bridge.params.BridgeParams.Companion.fromParams(params);
        // Params that fail to parse end the call with code -3, and handleSubscribe is not called.
        if (subscribeParams == null) {
            BaseBridgeMethod.fail$default(this, callback, -3, null, null, 12, null);
            return;
        }
        handleSubscribe(subscribeParams, new Callback() {
            @Override
            public void onSuccess(EventResult result, String msg) {
                Map<String, Object> resultMap = EventResult.Companion.toMap(result);
                success(callback, resultMap, msg);
            }
        }, type);
    }

    public abstract void handleSubscribe(bridge.params.BridgeParams params, Callback callback, BridgeType type);

    /** The page's container is going. */
    public void onDestroy() {
    }

    /** The page went: the method lets go of its container (onDestroy). */
    @Override
    public void release() {
        onDestroy();
    }

    public interface Callback {
        void onSuccess(EventResult result, String msg);

        final class DefaultImpls {
            private DefaultImpls() {
            }

            /** onSuccess with its default message: mask bit 2 gives an empty one. */
            public static void onSuccess(Callback callback, EventResult result, String msg, int mask, Object marker) {
                callback.onSuccess(result, (mask & 2) != 0 ? "" : msg);
            }
        }
    }
}

/*
 * Defines the abstract "x.canIUse" bridge method, registered at PROTECT access, which turns raw
 * bridge params into a typed CanIUseParams and hands them to a subclass's handle. The subclass
 * reports back through CanIUseCallback, whose result is turned into a map and sent through
 * success, or into an error through fail. A parse failure ends the call with code -3 before handle
 * runs. A result that cannot be mapped ends it with code -5.
 */
package bridge.method;

import java.util.Map;

import bridgemethod.BaseBridgeMethod;

import bridgemodel.CanIUseParams;
import bridgemodel.CanIUseResult;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;

public abstract class CanIUseBridge extends BaseBridgeMethod {

    /**
     * Returned by getName as the name this method is reached by from the bridge.
     */
    private final String name = "x.canIUse";
    /**
     * PROTECT is reported through getPermission.
     */
    private final BridgeDefinition.AccessLevel access = BridgeDefinition.AccessLevel.PROTECT;

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public BridgeDefinition.AccessLevel getPermission() {
        return this.access;
    }

    @Override
    public Class<CanIUseParams> getParamsType() {
        return CanIUseParams.class;
    }

    @Override
    public Class<CanIUseResult> getResultType() {
        return CanIUseResult.class;
    }

    @Override
    public void invoke(BridgeParams params, BridgeDefinition.BridgeCallback callback, BridgeType type) throws IllegalAccessException, InstantiationException {
        // A null from parse means the params did not fit CanIUseParams, so handle is never
        // reached.
        CanIUseParams parsed = CanIUseParams.Companion.parse(params);
        if (parsed == null) {
            // By the Kotlin default-argument convention, mask 12 sets the bits for the two
            // arguments after the code, so they take fail's defaults.
            BaseBridgeMethod.fail$default(this, callback, -3, null, null, 12, null);
            return;
        }
        // The anonymous callback captures the caller's callback, so the reply goes to the same
        // caller whenever the subclass calls onSuccess.
        handle(parsed, new CanIUseCallback() {
            @Override
            public void onSuccess(CanIUseResult result, String msg) {
                Map<String, Object> map = CanIUseResult.Companion.toMap(result);
                if (map == null) {
                    BaseBridgeMethod.fail$default(CanIUseBridge.this, callback, -5, null, null, 12, null);
                } else {
                    CanIUseBridge.this.success(callback, map, msg);
                }
            }
        }, type);
    }

    /**
     * Subclasses must call onSuccess on the given callback for the caller to get a reply, because
     * this class sends nothing itself.
     */
    public abstract void handle(CanIUseParams params, CanIUseCallback callback, BridgeType type) throws IllegalAccessException, InstantiationException;

    public interface CanIUseCallback {
        void onSuccess(CanIUseResult result, String msg);

        final class DefaultImpls {
            // Default-argument entry for onSuccess: bit 2 of the mask means msg falls back to "".
            public static void onSuccess$default(CanIUseCallback callback, CanIUseResult result, String msg, int mask, Object handler) {
                // A non-null handler marks a super call, which this entry refuses.
                if (handler != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSuccess");
                }
                callback.onSuccess(result, (mask & 2) != 0 ? "" : msg);
            }
        }
    }
}

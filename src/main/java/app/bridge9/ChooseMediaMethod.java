/*
 * Base class for the bridge method x.chooseMedia at PRIVATE access. Subclasses write only execute,
 * and this class supplies the name, permission and params and result types that the bridge reads.
 * invoke checks its arguments and parses the raw bridge params into ChooseMediaParams. It then
 * calls execute with an ErrorCallback whose failures go to the bridge callback. The only route
 * back through this class is that failure callback.
 */
package app.bridge9;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;
import bridgemethod.BaseBridgeMethod;
import bridgemodel.ChooseMediaParams;
import bridgemodel.ChooseMediaResult;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChooseMediaMethod extends BaseBridgeMethod {
    private final String methodName = "x.chooseMedia";
    private final BridgeDefinition.AccessLevel permission = BridgeDefinition.AccessLevel.PRIVATE;

    /**
     * Failure-only callback passed to execute; its code and message reach the bridge caller
     * unchanged.
     */
    public static interface ErrorCallback {
        void onFailure(int i, String str);
    }

    @Override
    public String getName() {
        return this.methodName;
    }

    @Override
    public BridgeDefinition.AccessLevel getPermission() {
        return this.permission;
    }

    @Override
    public Class<ChooseMediaParams> getParamsType() {
        return ChooseMediaParams.class;
    }

    @Override
    public Class<ChooseMediaResult> getResultType() {
        return ChooseMediaResult.class;
    }

    /**
     * Called only after the params have parsed to a non-null value; the implementation reports
     * failures through errorCallback.
     */
    public abstract void execute(ChooseMediaParams params, ErrorCallback errorCallback, BridgeType bridgeType);

    @Override
    public void invoke(BridgeParams params, final BridgeDefinition.BridgeCallback callback, BridgeType type) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(type, "type");
        ChooseMediaParams fromBridgeParams = ChooseMediaParams.Companion.fromParams(params);
        // A null from fromParams means parsing failed, so execute is never called and the -3
        // failure below is sent instead.
        if (fromBridgeParams != null) {
            execute(fromBridgeParams, new ErrorCallback() {
                @Override
                public void onFailure(int code, String msg) {
                    Intrinsics.checkParameterIsNotNull(msg, "msg");
                    // Mask 8 leaves only the fourth argument, the data map, at its default, so the
                    // subclass's code and message are kept as given.
                    BaseBridgeMethod.fail$default(ChooseMediaMethod.this, callback, code, msg, null, 8, null);
                }
            }, type);
        } else {
            // -3: the params could not be parsed
            BaseBridgeMethod.fail$default(this, callback, -3, null, null, 12, null);
        }
    }
}

/*
 * Base class for the bridge method x.uploadImage at PROTECT access. It follows the same
 * parse-then-execute path as the download method, but its failure callback can also carry a
 * result. invoke parses BridgeParams into UploadImageParams, calls the subclass's execute, and
 * turns each UploadCallback call into a bridge success or failure. Results are converted with
 * UploadImageResult.Companion.toMap. On success a null map becomes code -5. On failure a missing
 * or unconvertible result only drops the data, and the subclass's code and message are kept.
 */
package app.bridge9;

import bridgemodel.UploadImageParams;
import bridgemodel.UploadImageResult;

import java.util.Map;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;
import bridgemethod.BaseBridgeMethod;
import kotlin.jvm.internal.Intrinsics;

public abstract class UploadImageMethod extends BaseBridgeMethod {
    private final String methodName = "x.uploadImage";
    private final BridgeDefinition.AccessLevel permission = BridgeDefinition.AccessLevel.PROTECT;

    @Override
    public BridgeDefinition.AccessLevel getPermission() {
        return this.permission;
    }

    @Override
    public String getName() {
        return this.methodName;
    }

    @Override
    public Class<UploadImageParams> getParamsType() {
        return UploadImageParams.class;
    }

    @Override
    public Class<UploadImageResult> getResultType() {
        return UploadImageResult.class;
    }

    public abstract void execute(UploadImageParams params, UploadCallback uploadCallback, BridgeType bridgeType);

    /**
     * Callback given to execute; onFailure takes an optional result so that failure replies can
     * still carry result data.
     */
    public static interface UploadCallback {

        public final static class UploadCallbackDefaults {
            // Bit 2 of the mask means the message was left out and defaults to "".
            public static void onSuccess$default(UploadCallback uploadCallback, UploadImageResult result, String str, int i, Object obj) {
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSuccess");
                }
                if ((i & 2) != 0) {
                    str = "";
                }
                uploadCallback.onSuccess(result, str);
            }

            // Bit 2 of the mask defaults the message to "", bit 4 the result to null.
            public static void onFailure$default(UploadCallback uploadCallback, int i, String str, UploadImageResult result, int i2, Object obj) {
                // The extra argument must be null; any other value throws before the callback is
                // reached.
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onFailure");
                }
                if ((i2 & 2) != 0) {
                    str = "";
                }
                if ((i2 & 4) != 0) {
                    result = null;
                }
                uploadCallback.onFailure(i, str, result);
            }
        }

        void onSuccess(UploadImageResult result, String str);

        /**
         * result may be null; a null result sends the failure without a data map.
         */
        void onFailure(int i, String str, UploadImageResult result);
    }

    @Override
    public void invoke(BridgeParams params, final BridgeDefinition.BridgeCallback callback, BridgeType type) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(type, "type");
        UploadImageParams fromBridgeParams = UploadImageParams.Companion.fromParams(params);
        // When fromParams returns null, execute is skipped and the -3 failure is sent.
        if (fromBridgeParams != null) {
            execute(fromBridgeParams, new UploadCallback() {
                @Override
                public void onSuccess(UploadImageResult result, String msg) {
                    // The null checks run before conversion, so a null result throws instead of
                    // being reported as -5.
                    Intrinsics.checkParameterIsNotNull(result, "result");
                    Intrinsics.checkParameterIsNotNull(msg, "msg");
                    // A null map here becomes failure -5, so a success reply always carries a map.
                    Map<String, Object> map = UploadImageResult.Companion.toMap(result);
                    if (map != null) {
                        UploadImageMethod.this.success(callback, map, msg);
                    } else {
                        // -5: the result could not be converted
                        BaseBridgeMethod.fail$default(UploadImageMethod.this, callback, -5, null, null, 12, null);
                    }
                }

                @Override
                public void onFailure(int code, String msg, UploadImageResult result) {
                    Intrinsics.checkParameterIsNotNull(msg, "msg");
                    // Without a result the failure uses mask 8, which defaults only the data map;
                    // e.g. onFailure(7, "x", null) fails with code 7 and message "x".
                    if (result == null) {
                        BaseBridgeMethod.fail$default(UploadImageMethod.this, callback, code, msg, null, 8, null);
                        return;
                    }
                    Map<String, Object> map = UploadImageResult.Companion.toMap(result);
                    // A result that toMap cannot convert is handled like a missing one, not as -5,
                    // so the subclass's own code is never replaced.
                    if (map == null) {
                        BaseBridgeMethod.fail$default(UploadImageMethod.this, callback, code, msg, null, 8, null);
                        return;
                    }
                    // Only this branch sends a failure with data: the converted map is the fourth
                    // argument to fail.
                    UploadImageMethod.this.fail(callback, code, msg, map);
                }
            }, type);
        } else {
            // -3: the params could not be parsed
            BaseBridgeMethod.fail$default(this, callback, -3, null, null, 12, null);
        }
    }
}

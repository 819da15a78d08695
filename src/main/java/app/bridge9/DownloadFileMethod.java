/*
 * Base class for the bridge method x.downloadFile at PROTECT access. invoke parses the raw bridge
 * params into DownloadFileParams and, if that works, calls the subclass's execute with a
 * DownloadCallback. Each callback call becomes a bridge reply. On success the result is converted
 * to a map and sent through success. On failure the code and message go straight to fail. A null
 * parse result becomes code -3, and a result that cannot be turned into a map becomes code -5.
 */
package app.bridge9;

import java.util.Map;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;
import bridgemethod.BaseBridgeMethod;
import bridgemodel.DownloadFileParams;
import bridgemodel.DownloadFileResult;
import kotlin.jvm.internal.Intrinsics;

public abstract class DownloadFileMethod extends BaseBridgeMethod {
    private final String methodName = "x.downloadFile";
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
    public Class<DownloadFileParams> getParamsType() {
        return DownloadFileParams.class;
    }

    @Override
    public Class<DownloadFileResult> getResultType() {
        return DownloadFileResult.class;
    }

    public abstract void execute(DownloadFileParams params, DownloadCallback downloadCallback, BridgeType bridgeType);

    /**
     * Callback handed to execute; invoke's implementation turns each call into exactly one bridge
     * success or failure.
     */
    public static interface DownloadCallback {

        public final static class DownloadCallbackDefaults {
            // Bit 2 of the mask means the message was left out and defaults to "".
            public static void onSuccess$default(DownloadCallback downloadCallback, DownloadFileResult result, String str, int i, Object obj) {
                // The extra argument must be null; any other value throws before the wrapped
                // callback runs.
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSuccess");
                }
                if ((i & 2) != 0) {
                    str = "";
                }
                downloadCallback.onSuccess(result, str);
            }
        }

        void onSuccess(DownloadFileResult result, String str);

        void onFailure(int i, String str);
    }

    @Override
    public void invoke(BridgeParams params, final BridgeDefinition.BridgeCallback callback, BridgeType type) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(type, "type");
        DownloadFileParams fromBridgeParams = DownloadFileParams.Companion.fromParams(params);
        // When fromParams returns null, execute is skipped and the -3 failure is sent.
        if (fromBridgeParams != null) {
            execute(fromBridgeParams, new DownloadCallback() {
                @Override
                public void onSuccess(DownloadFileResult result, String msg) {
                    // Both arguments are checked first, so a null result or message throws before
                    // any reply is sent.
                    Intrinsics.checkParameterIsNotNull(result, "result");
                    Intrinsics.checkParameterIsNotNull(msg, "msg");
                    // toMap may return null; that case is reported as failure -5 rather than as a
                    // success with no data.
                    Map<String, Object> map = DownloadFileResult.Companion.toMap(result);
                    if (map != null) {
                        // The message goes with the map, so a call made through onSuccess$default
                        // without a message sends an empty string.
                        DownloadFileMethod.this.success(callback, map, msg);
                    } else {
                        // -5: the result could not be converted
                        BaseBridgeMethod.fail$default(DownloadFileMethod.this, callback, -5, null, null, 12, null);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    Intrinsics.checkParameterIsNotNull(msg, "msg");
                    // Mask 8 defaults only the data map and keeps the subclass's code and message,
                    // e.g. onFailure(7, "x") fails with code 7 and message "x".
                    BaseBridgeMethod.fail$default(DownloadFileMethod.this, callback, code, msg, null, 8, null);
                }
            }, type);
        } else {
            // -3: the params could not be parsed
            BaseBridgeMethod.fail$default(this, callback, -3, null, null, 12, null);
        }
    }
}

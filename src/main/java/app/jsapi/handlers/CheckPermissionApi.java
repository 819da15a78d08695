/*
 * Exposes the x.checkPermission bridge call, with two guard steps around the subclass's work.
 * invoke parses the params, and when parsing yields null it replies with failure -3 without
 * calling runRequest. Otherwise runRequest receives the request and a callback. On success that
 * callback converts the CheckPermissionResult to a map, replying -5 when the conversion yields
 * null and success otherwise. Failures the subclass reports are forwarded with their own code and
 * message.
 */
package app.jsapi.handlers;

import java.util.Map;

import bridgemethod.BaseBridgeMethod;

import kotlin.jvm.internal.Intrinsics;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;

import model.CheckPermissionRequest;
import model.CheckPermissionResult;

public abstract class CheckPermissionApi extends BaseBridgeMethod {

    private final String apiName;
    private final BridgeDefinition.AccessLevel permission;

    public CheckPermissionApi() {
        this.apiName = "x.checkPermission";
        // This is the only handler here that reports PRIVATE rather than PROTECT from
        // getPermission.
        this.permission = BridgeDefinition.AccessLevel.PRIVATE;
    }

    @Override
    public String getName() {
        return this.apiName;
    }

    @Override
    public BridgeDefinition.AccessLevel getPermission() {
        return this.permission;
    }

    @Override
    public Class<CheckPermissionRequest> getParamsType() {
        return CheckPermissionRequest.class;
    }

    /**
     * The result type here is CheckPermissionResult rather than the shared ApiResult, which is why
     * its own toMap is used below.
     */
    @Override
    public Class<CheckPermissionResult> getResultType() {
        return CheckPermissionResult.class;
    }

    @Override
    public void invoke(BridgeParams bridgeParams, final BridgeDefinition.BridgeCallback callback, BridgeType bridgeType) {
        // A null params, callback or type throws here, before parsing, so neither the -3 reply nor
        // runRequest happens.
        Intrinsics.checkNotNullParameter(bridgeParams, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(bridgeType, "type");
        CheckPermissionRequest parse = CheckPermissionRequest.Companion.parse(bridgeParams);
        // Returning early here means runRequest is only ever given a non-null request, so
        // subclasses need not check for one.
        if (parse == null) {
            // -3: params could not be parsed; mask 12: msg and data take their defaults
            BaseBridgeMethod.fail$default(this, callback, -3, null, null, 12, null);
        } else {
            runRequest(parse, new CheckPermissionCallback() {
                @Override
                public void onSuccess(CheckPermissionResult checkPermissionResult, String msg) {
                    Intrinsics.checkNotNullParameter(checkPermissionResult, "result");
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    // On the null branch the page receives only the code, and the subclass's msg
                    // is dropped; otherwise success carries both the map and msg.
                    Map<String, Object> map = CheckPermissionResult.Companion.toMap(checkPermissionResult);
                    if (map == null) {
                        // -5: result could not be converted
                        BaseBridgeMethod.fail$default(CheckPermissionApi.this, callback, -5, null, null, 12, null);
                    } else {
                        CheckPermissionApi.this.success(callback, map, msg);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    Intrinsics.checkNotNullParameter(errorMsg, "msg");
                    // Example: onFailure(-1, "denied") replies with code -1 and message "denied",
                    // and the reply data is left at its default.
                    BaseBridgeMethod.fail$default(CheckPermissionApi.this, callback, errorCode, errorMsg, null, 8, null);
                }
            }, bridgeType);
        }
    }

    /**
     * run checkPermission request
     *
     * @param request CheckPermissionRequest
     * @param callback CheckPermissionCallback
     * @param type type
     */
    public abstract void runRequest(CheckPermissionRequest request, CheckPermissionCallback callback, BridgeType type);

    public interface CheckPermissionCallback {
        /**
         * 当执行成功的时候调用
         *
         * @param result 返回值的model对象
         * @param msg 返回的消息
         */
        void onSuccess(CheckPermissionResult result, String msg);

        /**
         * 当执行失败的时候调动
         *
         * @param errorCode 错误吗
         * @param errorMsg 错误信息
         */
        void onFailure(int errorCode, String errorMsg);

        // Applies default arguments: bit 2 of the mask means msg falls back to ""
        final class CheckPermissionCallbackDefaults {
            /**
             * Helper for a call that omits msg: with mask 2, onSuccess(cb, r, "done", 2, null)
             * becomes cb.onSuccess(r, ""), while mask 0 passes "done" through. A non-null final
             * argument throws UnsupportedOperationException before cb runs.
             */
            public static void onSuccess(CheckPermissionCallback checkPermissionCallback, CheckPermissionResult checkPermissionResult, String str, int i10, Object obj) {
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSuccess");
                }
                if ((i10 & 2) != 0) {
                    str = "";
                }
                checkPermissionCallback.onSuccess(checkPermissionResult, str);
            }
        }
    }
}

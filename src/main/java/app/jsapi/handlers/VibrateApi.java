/*
 * Exposes the x.vibrate bridge call under the PROTECT access level. invoke parses the params into
 * a VibrateRequest, answering with failure -3 when that yields null. Otherwise it delegates to the
 * subclass's runRequest with a VibrateCallback. That callback converts an ApiResult to a map for a
 * success reply, or forwards the subclass's code and message as a failure reply.
 */
package app.jsapi.handlers;

import java.util.Map;

import bridgemethod.BaseBridgeMethod;

import kotlin.jvm.internal.Intrinsics;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;

import model.VibrateRequest;

import common.ApiResult;

public abstract class VibrateApi extends BaseBridgeMethod {
    private final String apiName;
    private final BridgeDefinition.AccessLevel permission;

    public VibrateApi() {
        this.apiName = "x.vibrate";
        this.permission = BridgeDefinition.AccessLevel.PROTECT;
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
    public Class<VibrateRequest> getParamsType() {
        return VibrateRequest.class;
    }

    @Override
    public Class<ApiResult> getResultType() {
        return ApiResult.class;
    }

    @Override
    public void invoke(BridgeParams bridgeParams, final BridgeDefinition.BridgeCallback callback, BridgeType bridgeType) {
        // Null arguments are rejected here by throwing, before any parsing or reply.
        Intrinsics.checkNotNullParameter(bridgeParams, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(bridgeType, "type");
        VibrateRequest parse = VibrateRequest.Companion.parse(bridgeParams);
        // Only a non-null request ever reaches runRequest; a failed parse is answered here
        // instead.
        if (parse == null) {
            // -3: params could not be parsed; mask 12: msg and data take their defaults
            BaseBridgeMethod.fail$default(this, callback, -3, null, null, 12, null);
        } else {
            // The callback captures this invoke's bridge callback, so a reply from the subclass
            // reaches the request it belongs to.
            runRequest(parse, new VibrateCallback() {
                @Override
                public void onSuccess(ApiResult apiResult, String msg) {
                    Intrinsics.checkNotNullParameter(apiResult, "result");
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    Map<String, Object> map = ApiResult.Companion.toMap(apiResult);
                    VibrateApi.this.success(callback, map, msg);
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    Intrinsics.checkNotNullParameter(errorMsg, "msg");
                    BaseBridgeMethod.fail$default(VibrateApi.this, callback, errorCode, errorMsg, null, 8, null);
                }
            }, bridgeType);
        }
    }

    /**
     * run vibrate request
     *
     * @param request VibrateRequest
     * @param callback VibrateCallback
     * @param type type
     */
    public abstract void runRequest(VibrateRequest request, VibrateCallback callback, BridgeType type);

    public interface VibrateCallback {
        /**
         * 当执行成功的时候调用
         *
         * @param result 返回值的model对象
         * @param msg 返回的消息
         */
        void onSuccess(ApiResult result, String msg);

        /**
         * 当执行失败的时候调动
         *
         * @param errorCode 错误吗
         * @param errorMsg 错误信息
         */
        void onFailure(int errorCode, String errorMsg);

        // Applies default arguments: bit 1 of the mask means errorCode falls back to 0, bit 2 means errorMsg falls back to ""
        final class VibrateCallbackDefaults {
            /**
             * Helper for callers that omit failure arguments: onFailure(cb, 5, "err", 3, null)
             * calls cb.onFailure(0, ""), mask 2 gives cb.onFailure(5, ""), and mask 0 keeps both
             * values. A non-null final argument throws UnsupportedOperationException, and cb is
             * never called.
             */
            public static void onFailure(VibrateCallback vibrateCallback, int i10, String str, int i11, Object obj) {
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onFailure");
                }
                if ((i11 & 1) != 0) {
                    i10 = 0;
                }
                if ((i11 & 2) != 0) {
                    str = "";
                }
                vibrateCallback.onFailure(i10, str);
            }
        }
    }
}

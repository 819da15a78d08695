/*
 * Exposes the x.makePhoneCall bridge call under the PROTECT access level. invoke parses the params
 * into a MakePhoneCallRequest and replies with failure -3 when that yields null. Otherwise the
 * subclass's runRequest does the work and reports back through a MakePhoneCallCallback. The
 * callback's success path sends the ApiResult as a map with the subclass's message. Its failure
 * path forwards the subclass's code and message with no data.
 */
package app.jsapi.handlers;

import java.util.Map;

import bridgemethod.BaseBridgeMethod;

import kotlin.jvm.internal.Intrinsics;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;

import model.MakePhoneCallRequest;

import common.ApiResult;

public abstract class MakePhoneCallApi extends BaseBridgeMethod {

    private final String apiName;
    private final BridgeDefinition.AccessLevel permission;

    public MakePhoneCallApi() {
        this.apiName = "x.makePhoneCall";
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
    public Class<MakePhoneCallRequest> getParamsType() {
        return MakePhoneCallRequest.class;
    }

    @Override
    public Class<ApiResult> getResultType() {
        return ApiResult.class;
    }

    @Override
    public void invoke(BridgeParams bridgeParams, final BridgeDefinition.BridgeCallback callback, BridgeType bridgeType) {
        // These checks come first, so a null argument throws before any reply can be sent.
        Intrinsics.checkNotNullParameter(bridgeParams, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(bridgeType, "type");
        MakePhoneCallRequest parse = MakePhoneCallRequest.Companion.parse(bridgeParams);
        // Because of this branch, runRequest is only ever called with a non-null request.
        if (parse == null) {
            // -3: params could not be parsed; mask 12: msg and data take their defaults
            BaseBridgeMethod.fail$default(this, callback, -3, null, null, 12, null);
        } else {
            // The anonymous callback holds this invoke's bridge callback, so the subclass may
            // answer after runRequest has already returned.
            runRequest(parse, new MakePhoneCallCallback() {
                @Override
                public void onSuccess(ApiResult apiResult, String msg) {
                    Intrinsics.checkNotNullParameter(apiResult, "result");
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    // The mapped result is passed to success without a null check.
                    Map<String, Object> map = ApiResult.Companion.toMap(apiResult);
                    MakePhoneCallApi.this.success(callback, map, msg);
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    Intrinsics.checkNotNullParameter(errorMsg, "msg");
                    // Example: onFailure(-2, "busy") replies with code -2 and message "busy",
                    // passed through unchanged.
                    BaseBridgeMethod.fail$default(MakePhoneCallApi.this, callback, errorCode, errorMsg, null, 8, null);
                }
            }, bridgeType);
        }
    }

    /**
     * run makePhoneCall request
     *
     * @param request MakePhoneCallRequest
     * @param callback MakePhoneCallCallback
     * @param type type
     */
    public abstract void runRequest(MakePhoneCallRequest request, MakePhoneCallCallback callback, BridgeType type);

    public interface MakePhoneCallCallback {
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

        // Applies default arguments: bit 2 of the mask means msg falls back to ""
        final class MakePhoneCallCallbackDefaults {
            /**
             * With mask 2, onSuccess(cb, r, "sent", 2, null) calls cb.onSuccess(r, ""), and mask 0
             * keeps "sent". A non-null last argument throws UnsupportedOperationException instead
             * of calling cb.
             */
            public static void onSuccess(MakePhoneCallCallback makePhoneCallCallback, ApiResult apiResult, String str, int i10, Object obj) {
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSuccess");
                }
                if ((i10 & 2) != 0) {
                    str = "";
                }
                makePhoneCallCallback.onSuccess(apiResult, str);
            }
        }
    }
}

/*
 * Exposes the x.sendSMS bridge call under the PROTECT access level. invoke turns the params into a
 * SendSmsRequest, and if parsing gives null it answers with failure -3 and stops. A valid request
 * goes to the subclass's runRequest with a SendSmsCallback. That callback maps an ApiResult into a
 * success reply, or passes a code and message into a failure reply.
 */
package app.jsapi.handlers;

import java.util.Map;

import bridgemethod.BaseBridgeMethod;

import kotlin.jvm.internal.Intrinsics;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;

import model.SendSmsRequest;

import common.ApiResult;

public abstract class SendSmsApi extends BaseBridgeMethod {

    private final String apiName;
    private final BridgeDefinition.AccessLevel permission;

    public SendSmsApi() {
        this.apiName = "x.sendSMS";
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
    public Class<SendSmsRequest> getParamsType() {
        return SendSmsRequest.class;
    }

    @Override
    public Class<ApiResult> getResultType() {
        return ApiResult.class;
    }

    @Override
    public void invoke(BridgeParams bridgeParams, final BridgeDefinition.BridgeCallback callback, BridgeType bridgeType) {
        // A null argument throws at these checks, so nothing is parsed and no reply is sent.
        Intrinsics.checkNotNullParameter(bridgeParams, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(bridgeType, "type");
        SendSmsRequest parse = SendSmsRequest.Companion.parse(bridgeParams);
        // Subclasses never see a null request, because this branch answers the page itself and
        // skips runRequest.
        if (parse == null) {
            // -3: params could not be parsed; mask 12: msg and data take their defaults
            BaseBridgeMethod.fail$default(this, callback, -3, null, null, 12, null);
        } else {
            // Each invoke builds its own callback bound to its own bridge callback, so concurrent
            // requests keep their replies apart.
            runRequest(parse, new SendSmsCallback() {
                @Override
                public void onSuccess(ApiResult apiResult, String msg) {
                    Intrinsics.checkNotNullParameter(apiResult, "result");
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    Map<String, Object> map = ApiResult.Companion.toMap(apiResult);
                    SendSmsApi.this.success(callback, map, msg);
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    Intrinsics.checkNotNullParameter(errorMsg, "msg");
                    // Example: onFailure(-4, "cancelled") becomes a fail reply with code -4 and
                    // message "cancelled", with the data argument left out.
                    BaseBridgeMethod.fail$default(SendSmsApi.this, callback, errorCode, errorMsg, null, 8, null);
                }
            }, bridgeType);
        }
    }

    /**
     * run sendSMS request
     *
     * @param request SendSmsRequest
     * @param callback SendSmsCallback
     * @param type type
     */
    public abstract void runRequest(SendSmsRequest request, SendSmsCallback callback, BridgeType type);

    public interface SendSmsCallback {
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
        final class SendSmsCallbackDefaults {
            /**
             * Helper for callers omitting msg: mask 2 turns onSuccess(cb, r, "x", 2, null) into
             * cb.onSuccess(r, ""), and mask 0 keeps "x". A non-null final argument throws
             * UnsupportedOperationException.
             */
            public static void onSuccess(SendSmsCallback sendSmsCallback, ApiResult apiResult, String str, int i10, Object obj) {
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSuccess");
                }
                if ((i10 & 2) != 0) {
                    str = "";
                }
                sendSmsCallback.onSuccess(apiResult, str);
            }
        }
    }
}

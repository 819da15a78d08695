/*
 * Exposes the x.allowCaptureScreen bridge call under the PROTECT access level. invoke parses the
 * params into an AllowCaptureScreenRequest and hands it to the subclass's runRequest, along with
 * an AllowCaptureScreenCallback. That callback is the only route back to the page. onSuccess turns
 * the ApiResult into a map and replies through success with the subclass's message. onFailure
 * replies through fail with the subclass's code and message.
 */
package app.jsapi.handlers;

import java.util.Map;

import bridgemethod.BaseBridgeMethod;

import kotlin.jvm.internal.Intrinsics;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;

import model.AllowCaptureScreenRequest;

import common.ApiResult;

public abstract class AllowCaptureScreenApi extends BaseBridgeMethod {

    private final String apiName;
    private final BridgeDefinition.AccessLevel permission;

    public AllowCaptureScreenApi() {
        this.apiName = "x.allowCaptureScreen";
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
    public Class<AllowCaptureScreenRequest> getParamsType() {
        return AllowCaptureScreenRequest.class;
    }

    @Override
    public Class<ApiResult> getResultType() {
        return ApiResult.class;
    }

    @Override
    public void invoke(BridgeParams bridgeParams, final BridgeDefinition.BridgeCallback callback, BridgeType bridgeType) {
        // All three arguments are checked first, so a null one throws before parsing, and neither
        // runRequest nor any reply runs.
        Intrinsics.checkNotNullParameter(bridgeParams, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(bridgeType, "type");
        // A new callback is built for each invoke and captures that invoke's bridge callback, so
        // each reply goes to the request that caused it.
        runRequest(AllowCaptureScreenRequest.Companion.parse(bridgeParams), new AllowCaptureScreenCallback() {
            @Override
            public void onSuccess(ApiResult apiResult, String msg) {
                Intrinsics.checkNotNullParameter(apiResult, "result");
                Intrinsics.checkNotNullParameter(msg, "msg");
                Map<String, Object> map = ApiResult.Companion.toMap(apiResult);
                AllowCaptureScreenApi.this.success(callback, map, msg);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                Intrinsics.checkNotNullParameter(errorMsg, "msg");
                // mask 8: the data argument takes its default
                BaseBridgeMethod.fail$default(AllowCaptureScreenApi.this, callback, errorCode, errorMsg, null, 8, null);
            }
        }, bridgeType);
    }

    /**
     * Subclasses do the work here and answer through callback; invoke itself sends nothing after
     * this call returns.
     */
    public abstract void runRequest(AllowCaptureScreenRequest request, AllowCaptureScreenCallback callback, BridgeType type);

    public interface AllowCaptureScreenCallback {
        void onSuccess(ApiResult result, String msg);

        void onFailure(int errorCode, String errorMsg);

        // Applies default arguments: bit 2 of the mask means msg falls back to ""
        final class AllowCaptureScreenCallbackDefaults {
            /**
             * Helper for a call that leaves msg out: onSuccess(cb, r, "ok", 2, null) ends in
             * cb.onSuccess(r, ""), while mask 0 keeps "ok". A non-null final argument throws
             * UnsupportedOperationException, and cb is never called.
             */
            public static void onSuccess(AllowCaptureScreenCallback callback, ApiResult apiResult, String str, int i10, Object obj) {
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSuccess");
                }
                if ((i10 & 2) != 0) {
                    str = "";
                }
                callback.onSuccess(apiResult, str);
            }
        }
    }
}

// Stand-in for the XBridge SDK's own x.allowCaptureScreen method (an outside hybrid-bridge SDK), registered by
// app.hybrid3.AppBridgeInitializer: the page's screen may be captured ("allow" true) or not (its window is made secure).
package devicebridge;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import app.jsapi.handlers.AllowCaptureScreenApi;
import bridge.BridgeType;
import common.ApiResult;
import model.AllowCaptureScreenRequest;

public final class CaptureScreenMethod extends AllowCaptureScreenApi {

    @Override
    public void runRequest(AllowCaptureScreenRequest request, AllowCaptureScreenCallback callback, BridgeType type) {
        Context context = getService(Context.class);
        if (!(context instanceof Activity)) {
            callback.onFailure(0, "no page screen");
            return;
        }
        if (Boolean.parseBoolean(request.getString("allow"))) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        callback.onSuccess(new ApiResult(), "");
    }
}

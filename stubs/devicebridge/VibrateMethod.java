// Stand-in for the XBridge SDK's own x.vibrate method (an outside hybrid-bridge SDK), registered by
// app.hybrid3.AppBridgeInitializer: the device vibrates for the page's "duration" (ms, 300 when it gives none).
package devicebridge;

import android.content.Context;
import android.os.Vibrator;

import app.jsapi.handlers.VibrateApi;
import bridge.BridgeType;
import common.ApiResult;
import model.VibrateRequest;

public final class VibrateMethod extends VibrateApi {

    @Override
    public void runRequest(VibrateRequest request, VibrateCallback callback, BridgeType type) {
        Context context = getService(Context.class);
        Vibrator vibrator = context == null ? null : context.getSystemService(Vibrator.class);
        if (vibrator == null || !vibrator.hasVibrator()) {
            callback.onFailure(0, "no vibrator");
            return;
        }
        long duration;
        try {
            duration = request.getString("duration") == null ? 300 : (long) Double.parseDouble(request.getString("duration"));
        } catch (NumberFormatException e) {
            callback.onFailure(-3, "duration is not a number");
            return;
        }
        vibrator.vibrate(duration);
        callback.onSuccess(new ApiResult(), "");
    }
}

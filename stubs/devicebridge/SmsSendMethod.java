// Stand-in for the XBridge SDK's own x.sendSMS method (an outside hybrid-bridge SDK), registered by
// app.hybrid3.AppBridgeInitializer: it opens the device's messaging app on a new message to the page's "phoneNumber"
// with its "content"; the person sends it there.
package devicebridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.jsapi.handlers.SendSmsApi;
import bridge.BridgeType;
import common.ApiResult;
import model.SendSmsRequest;

public final class SmsSendMethod extends SendSmsApi {

    @Override
    public void runRequest(SendSmsRequest request, SendSmsCallback callback, BridgeType type) {
        Context context = getService(Context.class);
        String number = request.getString("phoneNumber");
        if (context == null || number == null || number.isEmpty()) {
            callback.onFailure(-3, context == null ? "no context" : "phoneNumber is empty");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)).putExtra("sms_body", request.getString("content"));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        callback.onSuccess(new ApiResult(), "");
    }
}

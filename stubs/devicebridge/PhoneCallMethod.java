// Stand-in for the XBridge SDK's own x.makePhoneCall method (an outside hybrid-bridge SDK), registered by
// app.hybrid3.AppBridgeInitializer: it opens the device's dialer on the page's "phoneNumber"; the person calls there.
package devicebridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.jsapi.handlers.MakePhoneCallApi;
import bridge.BridgeType;
import common.ApiResult;
import model.MakePhoneCallRequest;

public final class PhoneCallMethod extends MakePhoneCallApi {

    @Override
    public void runRequest(MakePhoneCallRequest request, MakePhoneCallCallback callback, BridgeType type) {
        Context context = getService(Context.class);
        String number = request.getString("phoneNumber");
        if (context == null || number == null || number.isEmpty()) {
            callback.onFailure(-3, context == null ? "no context" : "phoneNumber is empty");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        callback.onSuccess(new ApiResult(), "");
    }
}

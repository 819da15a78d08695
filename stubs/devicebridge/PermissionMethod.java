// Stand-in for the XBridge SDK's own x.checkPermission method (an outside hybrid-bridge SDK), registered by
// app.hybrid3.AppBridgeInitializer: whether the app holds the system permission the page names ("camera",
// "microphone", "location", "album", "contacts", "calendar", or a permission's full name), answered as "status":
// "permitted" or "denied". It only checks: no prompt is shown.
package devicebridge;

import android.content.Context;
import android.content.pm.PackageManager;

import app.jsapi.handlers.CheckPermissionApi;
import bridge.BridgeType;
import model.CheckPermissionRequest;
import model.CheckPermissionResult;

public final class PermissionMethod extends CheckPermissionApi {

    /** The system permission a page's name stands for, or null for a name the method does not know. */
    static String permission(String name) {
        if (name == null) {
            return null;
        }
        if (name.contains(".")) {
            return name;
        }
        switch (name) {
            case "camera":
                return android.Manifest.permission.CAMERA;
            case "microphone":
                return android.Manifest.permission.RECORD_AUDIO;
            case "location":
                return android.Manifest.permission.ACCESS_FINE_LOCATION;
            case "album":
                return android.Manifest.permission.READ_MEDIA_IMAGES;
            case "contacts":
                return android.Manifest.permission.READ_CONTACTS;
            case "calendar":
                return android.Manifest.permission.READ_CALENDAR;
            default:
                return null;
        }
    }

    @Override
    public void runRequest(CheckPermissionRequest request, CheckPermissionCallback callback, BridgeType type) {
        Context context = getService(Context.class);
        String permission = permission(request.getString("permission"));
        if (context == null || permission == null) {
            callback.onFailure(-3, context == null ? "no context" : "unknown permission: " + request.getString("permission"));
            return;
        }
        CheckPermissionResult result = new CheckPermissionResult();
        result.put("permission", request.getString("permission"));
        result.put("status", context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED ? "permitted" : "denied");
        callback.onSuccess(result, "");
    }
}

/*
 * Logs the device identifiers the analytics library reports back. onResult prints the three ids it
 * receives, then the id read from AppLogParams. onDetailedResult prints the old and new ids next
 * to that same value, and onJsonResult ignores its result.
 */
package app.init2;

import android.util.Log;

import com.ss.android.common.applog.AppLogParams;

import app.analytics2.EventCallback;

import org.json.JSONObject;

public final class DeviceIdCallback implements EventCallback {
    @Override
    public void onResult(String str, String str2, String str3) {
        Log.e("DeviceID", "onIdLoaded: Did is " + str + " and install_id is " + str2 + ", and ssid is " + str3);
        String failure;
        // Falls back to "Empty" when the device id lookup throws
        try {
            failure = AppLogParams.c();
        } catch (Throwable th) {
            failure = "Empty";
        }
        Log.e("DeviceID", failure);
    }

    @Override
    public void onDetailedResult(boolean z, String str, String str2, String str3, String str4, String str5, String str6) {
        Log.e("DeviceID", "oldDid is " + str + " and newDid is " + str2 + " and teaAgent Did is :" + AppLogParams.c());
    }

    /**
     * Package-private, so only code in app.init2, such as AppLogInitializer, creates it.
     */
    DeviceIdCallback() {
    }

    @Override
    public void onJsonResult(boolean z, JSONObject jSONObject) {
    }
}

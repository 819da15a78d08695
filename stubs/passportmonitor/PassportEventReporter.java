// Stand-in for the passport SDK's event reporter: with no analytics backend, events go to the log.
package passportmonitor;

import android.util.Log;

import org.json.JSONObject;

public final class PassportEventReporter {
    private static final String TAG = "PassportEvent";

    private PassportEventReporter() {
    }

    public static void report(String event, String panelType, String enterFrom, Object response, Object request) {
        Log.i(TAG, event + (response instanceof accountdata.AccountInfo
                ? " success=" + ((accountdata.AccountInfo) response).success + " error=" + ((accountdata.AccountInfo) response).errorCode
                : ""));
    }

    public static void sendEvent(String event, JSONObject params) {
        Log.i(TAG, event + " " + params);
    }
}

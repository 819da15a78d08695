// Stand-in for the OPPO push service's client (the vendor's push SDK): there is no OPPO push service
// here, so no registration token is ever issued.
package pushclient;

import android.content.Context;

public final class PushClientHolder {
    private static PushClientHolder instance;

    private PushClientHolder() {
    }

    public static synchronized PushClientHolder getInstance(Context context) {
        if (instance == null) {
            instance = new PushClientHolder();
        }
        return instance;
    }

    /** The registration token for the app's OPPO client key and secret: none without the service. */
    public String getToken(String clientKey, String clientSecret) {
        return null;
    }
}

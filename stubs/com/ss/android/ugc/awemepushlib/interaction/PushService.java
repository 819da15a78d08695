// Stand-in for the push SDK's service (ServiceRegistry builds it for IPushApi): no push host here, so
// a notification launch is only logged (the app's router then opens the intent's link itself) and no
// notification is taken over.
package com.ss.android.ugc.awemepushlib.interaction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.ss.android.ugc.awemepushapi.IPushApi;

public final class PushService implements IPushApi {
    @Override
    public void handleIntent(boolean fromNotification, Activity activity, Intent intent, Uri data) {
        Log.i("PushService", "handleIntent fromNotification=" + fromNotification + " data=" + data);
    }

    @Override
    public boolean interceptNotification(Context context, Intent intent, NotificationCompat.Builder builder, boolean fromLocal) {
        return false;
    }
}

// Stand-in for the push SDK's notification listener interface (outside SDK): the host may take
// over showing a push (true: shown by the host) and build the notification itself.
package api;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import core.PushBody;

public interface NotificationListener {
    boolean interceptNotification(Context context, int sender, PushBody body);

    Notification customNotification(Context context, int sender, PushBody body, Bitmap bitmap);
}

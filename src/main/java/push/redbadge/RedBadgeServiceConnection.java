/*
 * Once a bound service connects, sends it one message with code 101 carrying the stored intent,
 * then optionally unbinds. If the service later disconnects, the connection unbinds
 * unconditionally.
 */
package push.redbadge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import app.pushlog.PushLogger;

public class RedBadgeServiceConnection implements ServiceConnection {
    private Intent intent;
    private boolean shouldUnbind;
    private Context context;

    RedBadgeServiceConnection(Intent anIntent, boolean shouldUnbind, Context context) {
        this.intent = anIntent;
        this.shouldUnbind = shouldUnbind;
        this.context = context;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Messenger messenger =new Messenger(iBinder);
        Message message = new Message();

        // The intent travels in the message's data bundle under the key intent.
        try {
            message.what = 101;
            Bundle data = message.getData();
            data.putParcelable("intent",intent);
            messenger.send(message);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block makes the unbind run even when sending fails. When shouldUnbind is
            // false, the binding stays open after the send.
            PushLogger.debug("RedbadgeServiceConnection", "unbindService");
            try {
                if (shouldUnbind) {
                    context.unbindService(this);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        try {
            context.unbindService(this);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}

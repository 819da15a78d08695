package app.lifecycle;

import android.os.Handler;
import android.os.Looper;

/** Posts a trigger's empty messages (by code) to its callback on the main thread. */
public final class TriggerHandler {
    private final Handler handler;

    public TriggerHandler(Handler.Callback callback) {
        this.handler = new Handler(Looper.getMainLooper(), callback);
    }

    public void sendMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    public void sendMessageDelayed(int what, long delayMillis) {
        handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }
}

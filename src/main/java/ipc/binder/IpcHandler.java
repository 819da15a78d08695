/*
 * Handler bound to a caller-chosen Looper, optionally with a Callback that sees messages first.
 */
package ipc.binder;

import android.os.Handler;
import android.os.Looper;

/**
 * 지정된 Looper에서 동작하는 Handler입니다.
 */
public class IpcHandler extends Handler {
    public IpcHandler(Looper looper) {
        super(looper);
    }

    public IpcHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}

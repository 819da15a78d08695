// Stand-in for the ByteDance common utility library's WeakHandler (an outside library): a Handler that
// passes each message to its IHandler while that is still alive (held weakly, so it can be collected).
package com.bytedance.common.utility.collection;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    public interface IHandler {
        void handleMsg(Message msg);
    }

    private final WeakReference<IHandler> target;

    public WeakHandler(Looper looper, IHandler handler) {
        super(looper);
        this.target = new WeakReference<>(handler);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler handler = target.get();
        if (handler != null) {
            handler.handleMsg(msg);
        }
    }
}

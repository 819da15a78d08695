// Stand-in for the sysoptimizer SDK's ReceiverRegisterLancet (outside SDK): the background handler
// that receivers may be registered on, and the registration log.
package com.bytedance.sysoptimizer;

import android.content.BroadcastReceiver;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

public final class ReceiverRegisterLancet {
    public static Handler sReceiverHandler;

    private ReceiverRegisterLancet() {
    }

    public static synchronized void initHandler() {
        if (sReceiverHandler == null) {
            HandlerThread thread = new HandlerThread("receiver-register");
            thread.start();
            sReceiverHandler = new Handler(thread.getLooper());
        }
    }

    public static void loge(BroadcastReceiver receiver, boolean register) {
        Log.d("ReceiverRegisterLancet", (register ? "register " : "unregister ") + receiver);
    }
}

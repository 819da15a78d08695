/*
 * Starts the native monitoring. One call is posted to the main looper so that it runs on the main
 * thread. The other runs on a new thread named "NPTH-AnrMonitor", which the background executor
 * starts.
 */
package anr.monitor;

import android.os.Handler;
import android.os.Looper;

import executor.BackgroundExecutor;
import com.bytedance.crash.jni.NativeBridge;

public class AnrMonitorThreads {
    void start2() {
        startMainThreadDump();
        startNativeMonitorThread();
    }

    void stop() {

    }

    private void startMainThreadDump() {
        // Posting the call means it runs on the main thread after the current message, even when
        // start2 is called from another thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NativeBridge.i();
            }
        });
    }

    private void startNativeMonitorThread() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        NativeBridge.h();
                    }
                }, "NPTH-AnrMonitor").start();
            }
        });
    }
}

/*
 * Delivers one registration outcome or one timeout to a callback on the main thread, whichever
 * runs first. onResult posts the result to the main looper, and scheduleTimeout posts a timeout
 * after delayMillis on the same looper. The two runnables share the callback field, and whichever
 * runs first clears it, so the other does nothing. After a delivery, registerListener passes this
 * listener to a BdInstall call chosen from installConfig.
 */
package app.core4;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.bdinstall.BdInstall;
import com.bytedance.bdinstall.RegistrationOutcome;
import com.bytedance.bdinstall.InstallConfig;

import install.AnchorBounds;
import install.InstallListener;

public class DelayedInstallListener implements InstallListener {

    private final long delayMillis;
    /**
     * Bound to the main looper, so both runnables run on one thread and never race on callback.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AnchorBounds callback;
    private InstallConfig installConfig;

    public DelayedInstallListener(long delayMillis, AnchorBounds callback, InstallConfig installConfig) {
        this.delayMillis = delayMillis;
        this.callback = callback;
        this.installConfig = installConfig;
    }

    @Override
    public void onResult(RegistrationOutcome result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResult(result);
                    registerListener();
                }
                // Clearing the callback makes delivery one-shot: if the timeout fires first, a
                // later result is dropped, and the reverse.
                callback = null;
            }
        });
    }

    /**
     * Reports a timeout after the delay unless a result has already been delivered.
     */
    public void scheduleTimeout() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onTimeout();
                    registerListener();
                }
                callback = null;
            }
        }, delayMillis);
    }

    private void registerListener() {
        // A null config, or S() returning true, sends this listener to BdInstall.j; otherwise it
        // goes to p on the object that BdInstall.e returns for the string form of g().
        if (installConfig == null || installConfig.S()) {
            BdInstall.j(this);
        } else {
            BdInstall.e(String.valueOf(installConfig.g())).p(this);
        }

    }
}

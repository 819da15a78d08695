package install;

import com.bytedance.bdinstall.q_2;

/** Waits for the device registration (DelayedInstallListener): its outcome, or the end of the wait. */
public interface AnchorBounds {
    void onResult(q_2 result);

    void onTimeout();
}

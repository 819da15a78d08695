package install;

import com.bytedance.bdinstall.RegistrationOutcome;

/** Waits for the device registration (DelayedInstallListener): its outcome, or the end of the wait. */
public interface AnchorBounds {
    void onResult(RegistrationOutcome result);

    void onTimeout();
}

// Stand-in for the device-register SDK's (bdinstall's) install listener: told the outcome of the
// device registration once the SDK has it.
package install;

import com.bytedance.bdinstall.RegistrationOutcome;

public interface InstallListener {
    void onResult(RegistrationOutcome result);
}

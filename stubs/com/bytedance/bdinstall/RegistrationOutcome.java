// Stand-in for the device-register SDK's (bdinstall's) registration outcome, as InstallListener.onResult
// hands it on; no member is read.
package com.bytedance.bdinstall;

public final class RegistrationOutcome {
}

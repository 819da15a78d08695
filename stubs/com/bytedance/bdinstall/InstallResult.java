// Stand-in for the device-register SDK's install result (an outside SDK), as InstallListener.onSuccess takes it; no member is read.
package com.bytedance.bdinstall;

public final class InstallResult {
}

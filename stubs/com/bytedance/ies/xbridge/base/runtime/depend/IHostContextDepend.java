// Stand-in for the XBridge SDK's host context dependency (an outside hybrid-bridge SDK): what the host app
// tells bridges about itself (its context, app id, name and version, channel, language, device id,
// carrier, teen mode and skin), and whether it is a debuggable build with its test-environment (BOE, PPE)
// switches and channels: a host that tells none is a release build on no test environment.
package com.bytedance.ies.xbridge.base.runtime.depend;

import android.content.Context;

public interface IHostContextDepend {
    Context getApplicationContext();

    int getAppId();

    String getAppName();

    String getVersionName();

    String getUpdateVersion();

    String getChannel();

    String getLanguage();

    String getFullLanguage();

    String getDeviceId();

    String getCurrentTelcomCarrier();

    boolean isTeenMode();

    String getSkinName();

    default boolean isDebuggable() {
        return false;
    }

    default boolean isBoeEnable() {
        return false;
    }

    default boolean isPPEEnable() {
        return false;
    }

    default String getBoeChannel() {
        return null;
    }

    default String getPPEChannel() {
        return null;
    }
}

// Stand-in for the XBridge SDK's host context dependency (an outside hybrid-bridge SDK): what the host app
// tells bridges about itself (its context, app id, name and version, channel, language, device id,
// carrier, teen mode, skin, package and settings values), and whether it is a debuggable build with its test-environment (BOE, PPE)
// switches and channels: a host that tells none is a release build on no test environment.
package com.bytedance.ies.xbridge.base.runtime.depend;

import android.app.Application;
import android.content.Context;

import java.util.List;

import app.bridge2.BridgeArgument;
import app.bridge2.BridgeEntry;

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

    /** The host's application; a host that tells none has none. */
    default Application getApplication() {
        return null;
    }

    default String getPackageName() {
        return null;
    }

    default long getVersionCode() {
        return 0L;
    }

    default String getSkinType() {
        return null;
    }

    /** The host's setting values for the keys a page asks (x.getSettings); a host that tells none has none. */
    default List<BridgeEntry> getSettings(List<BridgeArgument> settingKeys) {
        return null;
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The default application context: the host's application. */
        public static Context getApplicationContext(IHostContextDepend depend) {
            return depend.getApplication();
        }
    }
}

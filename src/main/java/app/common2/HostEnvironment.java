/*
 * Interface that gives callers facts about the host app: Context, identifiers, locale, versions,
 * and debug, process and overseas flags.
 */
package app.common2;

import android.content.Context;

public interface HostEnvironment {
    Context getAppContext();
    int getAppId();

    String getChannel();
    String getDeviceId();
    String getLanguage();
    String getRegion();
    String getSdkVersion();
    String getUserId();
    int getVersionCode();
    boolean isDebuggable();
    boolean isMainProcess();
    boolean isOverseas();
}

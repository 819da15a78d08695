// Stands for the AppLog SDK's app-info contract: what the app tells the analytics SDK about itself
// (ids, channel, versions, A/B data). app.init2.AppInfoProvider implements it; no AppLog SDK runs
// here to read it.
package appinfo;

import android.content.Context;

public interface AppInfo {
    String getAbFeature();

    long getAbFlag();

    String getChannelName();

    int getAppId();

    String getChannel();

    Context getContext();

    int getManifestVersionCode();

    String getAbVersion();

    int getUpdateVersionCode();

    String getVersion();

    String getAppName();

    int getVersionCode();

    String getAbClient();

    String getAbGroup();
}

/*
 * Gives the application context along with build, channel, region, language and version details;
 * initContext supplies the context.
 */
package com.bytedance.ies.ugc.appcontext;

import android.content.Context;

public interface IAppContextService {
    Context getApplicationContext();
    String getChannel();
    String getAppName();
    String getManifestChannel();
    boolean isDebugBuild();
    boolean isLocalTestChannel();
    String getBuildType();
    String getBuildFlavor();
    String getRegion();
    String getSysRegion();
    String getLanguage();
    int getAppId();
    long getVersionCode();
    String getVersionName();
    long getUpdateVersionCode();
    String getCarrierRegion();
    void initContext(Context p0);
}

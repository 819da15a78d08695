/*
 * Supplies the app's identity to the analytics library through the AppInfo interface, using one
 * shared instance whose getters mostly forward to the IAppContextService looked up when the class
 * loads. The experiment getters return null or zero. getAbVersion returns the version name only
 * while abEnabled is true, and it starts false.
 */
package app.init2;

import android.content.Context;

import appinfo.AppInfo;

import service.locator.ServiceLocator;

import com.bytedance.ies.ugc.appcontext.IAppContextService;

public final class AppInfoProvider implements AppInfo {
    public static final AppInfoProvider INSTANCE = new AppInfoProvider();
    private static boolean abEnabled;
    /**
     * Resolved once during class initialization and shared by every forwarding getter below.
     */
    private static final IAppContextService appContextService = ServiceLocator.instance().get(IAppContextService.class);

    @Override
    public String getAbFeature() {
        return null;
    }

    @Override
    public long getAbFlag() {
        return 0L;
    }

    @Override
    public String getChannelName() {
        // Returns the same channel value as getChannel.
        return appContextService.getChannel();
    }

    @Override
    public int getAppId() {
        return appContextService.getAppId();
    }

    @Override
    public String getChannel() {
        return appContextService.getChannel();
    }

    @Override
    public Context getContext() {
        return appContextService.getApplicationContext();
    }

    @Override
    public int getManifestVersionCode() {
        // The service's version code is narrowed to int by this cast, so only its low 32 bits
        // survive.
        return (int) appContextService.getVersionCode();
    }

    @Override
    public String getAbVersion() {
        if (abEnabled) {
            // Reuses the plain version name, for example "1.2.3", as the experiment version.
            return getVersion();
        }
        return null;
    }

    @Override
    public int getUpdateVersionCode() {
        return (int) appContextService.getUpdateVersionCode();
    }

    @Override
    public String getVersion() {
        return appContextService.getVersionName();
    }

    @Override
    public String getAppName() {
        return appContextService.getAppName();
    }

    @Override
    public int getVersionCode() {
        return (int) appContextService.getVersionCode();
    }

    @Override
    public String getAbClient() {
        return null;
    }

    @Override
    public String getAbGroup() {
        return null;
    }

    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private AppInfoProvider() {
    }
}

// Stand-in for the push SDK's settings manager (outside SDK): its online settings, with no push
// settings server here the SDK's local defaults (drop duplicate and expired pushes, remember shown
// pushes for 24 hours).
package com.ss.android.pushmanager.setting;

public class PushSettingManager {
    private static final PushSettingManager INSTANCE = new PushSettingManager();
    private final OnlineSettings onlineSettings = new OnlineSettings();

    public static PushSettingManager getInstance() {
        return INSTANCE;
    }

    public OnlineSettings getOnlineSettings() {
        return onlineSettings;
    }

    public static class OnlineSettings {
        private final LocalNotifySettings localNotifySettings = new LocalNotifySettings();

        public LocalNotifySettings getLocalNotifySettings() {
            return localNotifySettings;
        }
    }

    public static class LocalNotifySettings {
        public boolean filterEnabled = true;
        public int maxCacheTimeInHour = 24;
    }
}

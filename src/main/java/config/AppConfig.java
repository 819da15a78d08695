package config;

import android.content.Context;

/** The app's facts an SDK asks for: its context, app id and version code. */
public final class AppConfig {
    public final Context context;
    public final int appId;
    public final int versionCode;

    public AppConfig(Context context, int appId, int versionCode) {
        this.context = context;
        this.appId = appId;
        this.versionCode = versionCode;
    }
}

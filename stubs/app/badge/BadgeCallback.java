// Stands for the UG service bus SDK's app-info callback, which the app bus service hands over
// (app.idcache.BusProvider.AppBus.getConfig): the app's context, app id and version code
// (app.context.AppInfoProvider answers them from a config.AppConfig).
package app.badge;

import android.content.Context;

public interface BadgeCallback {
    Context getContext();

    int getAppId();

    int getVersionCode();
}

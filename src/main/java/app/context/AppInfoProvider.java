/*
 * Implements BadgeCallback by returning the context, app id and version code read from the
 * AppConfig given at construction, with no caching or checks.
 */
package app.context;

import android.content.Context;

import config.AppConfig;

import app.badge.BadgeCallback;

public class AppInfoProvider implements BadgeCallback {

    private final AppConfig config;

    public AppInfoProvider(
            AppConfig config) {
        this.config = config;
    }

    @Override
    public Context getContext() {
        return config.context;
    }

    @Override
    public int getAppId() {
        return config.appId;
    }

    @Override
    public int getVersionCode() {
        return config.versionCode;
    }

}

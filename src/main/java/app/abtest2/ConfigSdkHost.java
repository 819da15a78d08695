package app.abtest2;

import android.app.Application;

import app.configcenter.SdkConfig;

/** The config SDK's host part: the config and the application that SdkManager.init hands it. */
public final class ConfigSdkHost {
    private static final ConfigSdkHost INSTANCE = new ConfigSdkHost();
    private SdkConfig config;
    private Application application;

    private ConfigSdkHost() {
    }

    public static ConfigSdkHost getInstance() {
        return INSTANCE;
    }

    public void init(SdkConfig config, Application application) {
        this.config = config;
        this.application = application;
    }
}

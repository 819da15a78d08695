package app.analytics2;

import com.ss.android.ugc.aweme.statistic.AppLogNetworkClient;

/**
 * The set-up values the analytics service is initialized with (LogService.initialize, AppLog's init): the app id and
 * channel, the app's name, the log urls, whether it starts by itself and takes A/B data, and the network client its
 * requests go through.
 */
public class InitConfig {
    private final String appId;
    private final String channel;
    private String appName;
    private LogUrlConfig uriConfig;
    private boolean autoStart;
    private boolean abEnable;
    private AppLogNetworkClient networkClient;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setUriConfig(LogUrlConfig uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setAbEnable(boolean abEnable) {
        this.abEnable = abEnable;
    }

    public void setNetworkClient(AppLogNetworkClient networkClient) {
        this.networkClient = networkClient;
    }
}

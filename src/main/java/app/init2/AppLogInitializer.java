/*
 * Configures and starts the analytics logger. It reads the app id, channel and name from
 * IAppContextService and builds an InitConfig carrying the device-registration, upload,
 * realtime-upload and settings endpoints. It then hands AppInfoProvider.INSTANCE to the older
 * AppLog class and starts the newer one with the context and config. Last, it attaches a
 * DeviceIdCallback and makes one final call.
 */
package app.init2;

import android.content.Context;
import android.util.Log;

import service.locator.ServiceLocator;

import com.bytedance.ies.ugc.appcontext.IAppContextService;
import com.ss.android.common.applog.AppLog;
import com.ss.android.ugc.aweme.statistic.AppLogNetworkClient;

import app.analytics2.InitConfig;
import app.analytics2.LogUrlConfig;

import deviceregister.RegisterConfig;
import deviceregister.RegisterUrls;

public final class AppLogInitializer {
    public void initAppLog(Context context) {
        // The integer app id is passed on as text, so 1233 becomes "1233".
        String valueOf = String.valueOf(ServiceLocator.instance().get(IAppContextService.class).getAppId());
        String channel = ServiceLocator.instance().get(IAppContextService.class).getChannel();
        String appName = ServiceLocator.instance().get(IAppContextService.class).getAppName();
        Log.d("AppLogInitTask", "appId is " + valueOf + ", channel is " + channel + ", appName = " + appName);
        InitConfig initConfig = new InitConfig(valueOf, channel);
        initConfig.setAppName(appName);
        RegisterUrls urlConfig = new RegisterUrls("https://log-va.tiktokv.com/service/2/device_register/",
                "https://log-va.tiktokv.com/service/2/app_alert_check/");
        // Wraps the two registration endpoints together with two fixed flags.
        RegisterConfig headerConfig = new RegisterConfig(urlConfig, true, false);
        LogUrlConfig.Builder builder = new LogUrlConfig.Builder();
        builder.setRegisterConfig(headerConfig);
        // Each upload kind is given two hosts, in this order.
        builder.setSendUrls(new String[]{"https://log.tiktokv.com/service/2/app_log/", "https://applog.tiktokv.com/service/2/app_log/"});
        builder.setRealtimeSendUrls(new String[]{"https://rtlog.tiktokv.com/service/2/app_log/", "https://rtapplog.tiktokv.com/service/2/app_log/"});
        builder.setSettingsUrl("https://log.tiktokv.com/service/2/log_settings/");
        // Every setting on initConfig has to be in place before the config is passed in below.
        initConfig.setUriConfig(builder.build());
        initConfig.setAutoStart(true);
        initConfig.setAbEnable(true);
        AppLog.j1(AppInfoProvider.INSTANCE);
        initConfig.setNetworkClient(new AppLogNetworkClient());
        // Runs after AppInfoProvider and the network client are set, and before the callback is
        // attached.
        com.bytedance.applog.AppLog.o(context, initConfig);
        com.bytedance.applog.AppLog.a(new DeviceIdCallback());
        com.bytedance.applog.AppLog.w();
    }
}

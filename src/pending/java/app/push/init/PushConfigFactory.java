/*
 * Builds the PushConfig used to initialize the push SDK, filling an AppInfo from the running app
 * instance and wiring in the logger, settings, notification handling, launch config, locale
 * parameters and red badge handling. The SDK calls back into buildPushMessage when it asks for
 * extra data and into buildLocaleParams for common request parameters.
 */
package app.push.init;

import android.app.Notification;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.awemepushlib.manager.MessageShowHandler;

import callback.NotificationCallback;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import device.DeviceInfo;
import notification.NotificationLogger;
import pushsettings.PushSettingsLoader;
import push.redbadge.RedBadgeHandler;

import pushsdk.AppInfo;
import pushsdk.PushConfig;
import pushsdk.PushMessage;

import apm.facade.ApmReporter;
import locale.LocaleUtils;

public class PushConfigFactory {

    public static PushConfig buildConfiguration() {
        AppInfo appInfo = new AppInfo();
        appInfo.setAppId(App.instance.getAppId());
        appInfo.setAppName(App.instance.getAppName());
        appInfo.setChannel(App.instance.getChannel());
        appInfo.setUpdateVersionCode((int) App.instance.getUpdateVersionCode());
        appInfo.setVersionCode((int) App.instance.getVersionCode());
        appInfo.setVersionName(App.instance.getVersionName());
        NotificationLogger.debug("initPushConfiguration, appInfo = " + appInfo);
        // Frontier and the vendor push channel are switched on, and debug mode follows whether the
        // app is debuggable.
        PushConfig.Builder builder = new PushConfig.Builder(App.instance, appInfo).setDebug(DeviceInfo.isDebuggable()).enableFrontier(true).enableOppo(true)
                .setLogger(new FetchLogger()).setCallback(new PushNoOpCallback()).setSettings(PushSettingsLoader.load(App.instance)).setDeviceToken("").setExtraProvider((context, i, pushMessage) -> buildPushMessage(context, i, pushMessage)).setNotificationCallback(new NotificationCallback() {

            @Override
            public boolean show(Context context, int i, PushMessage pushMessage) {
                // Display is delegated to MessageShowHandler with the message id, the int passed
                // by the SDK and the message extra; returning true reports the message as handled.
                MessageShowHandler.getInstance().handleMessage(context, 1, pushMessage.getMsgId(), i, pushMessage.getExtra(), false);
                return true;
            }

            @Override
            public Notification buildNotification(Context context, int i, PushMessage pushMessage, Bitmap bitmap) {
                // No Notification object is built by this callback.
                return null;
            }
        }).setLaunchConfig(new LaunchConfig()).setCommonParams(() -> PushConfigFactory.buildLocaleParams()).setRedBadgeHandler(new RedBadgeHandler());
        // The APM event reporter is attached only in non-debuggable builds.
        if (!DeviceInfo.isDebuggable()) {
            builder.setEventReporter(ApmReporter::reportEventWithExtras);
        }
        return builder.build();
    }

    /**
     * Records the message as shown and returns null, so no extra JSON is supplied.
     */
    private static JSONObject buildPushMessage(Context context, int i, PushMessage pushMessage) {
        MessageShowHandler.onMessageShow(context, pushMessage.getMsgId(), i, pushMessage.extraJson);
        return null;
    }

    /**
     * language and region are added only when non-empty and come from the default locale, while
     * country is always added, taken from the system resources locale, upper-cased, and empty when
     * absent. E.g. if LocaleUtils gives "US" for both locales under English, the map is
     * language=en, region=us, country=US.
     */
    private static Map buildLocaleParams() {
        HashMap hashMap = new HashMap();
        String language = Locale.getDefault().getLanguage();
        if (!TextUtils.isEmpty(language)) {
            hashMap.put("language", language);
        }
        String regionCode = LocaleUtils.getRegionCode(Locale.getDefault());
        if (!TextUtils.isEmpty(regionCode)) {
            hashMap.put("region", regionCode.toLowerCase(Locale.getDefault()));
        }
        String regionCode2 = LocaleUtils.getRegionCode(Resources.getSystem().getConfiguration().locale);
        if (TextUtils.isEmpty(regionCode2)) {
            regionCode2 = "";
        }
        hashMap.put("country", regionCode2.toUpperCase(Locale.getDefault()));
        return hashMap;
    }

    public static void init(Context context) {
    }
}

package appbase;

import com.bytedance.snail.common.base.appinst.App;

/**
 * The application with the facts about itself that the app's SDK setup reads: identity, version,
 * channel, device and user, locale and region, hosts and links, and where crashes go.
 */
public abstract class BaseApplication extends App {
    public abstract int getAppId();

    public abstract String getAppName();

    public abstract String getVersionName();

    public abstract long getVersionCodeValue();

    public abstract long getChannelIdValue();

    public abstract long getDeviceIdValue();

    public abstract boolean isRheaFlag();

    public abstract String getChannel();

    public abstract boolean isLocalTest();

    public abstract boolean isLarkInhouse();

    public abstract String getUserNickname();

    public abstract boolean isLogin();

    public abstract String getInstallId();

    public abstract String getAppLocale();

    public abstract String getSysRegion();

    public abstract String getAppLanguage();

    public abstract String getRegionName();

    public abstract String getSystemLanguage();

    public abstract String getRegionCode();

    public abstract boolean isEnabled();

    public abstract void reportException(Throwable throwable);

    public abstract String getApiHost();

    public abstract String getAppTag();

    public abstract String getAppKey();

    public abstract String getPrivacyUrl();

    public abstract String getTermsUrl();
}

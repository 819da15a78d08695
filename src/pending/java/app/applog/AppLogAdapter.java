/*
 * Implements RequestParam by bridging to the AppLog and BdInstall classes. init stores the
 * AppConfig and hands BdInstall.k an InitConfig whose getters forward to that config. Most other
 * methods pass straight through to static AppLog methods and adapt the results for callers, for
 * example by turning an empty device id into "" or by wrapping listeners. Several overrides have
 * empty bodies and ignore their arguments. getAppId falls back to the stored config, so its result
 * depends on init having run.
 */
package app.applog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.bdinstall.y_2;

import java.util.Map;

import core.CoreInfo;
import install.AnchorBounds;
import install.InitConfig;
import launch.LaunchConfig;

import org.json.JSONObject;

import appconfig.AppConfig;
import app.analytics2.EventCallback;

/**
 * @desc Applog模块初始化
 */
public class AppLogAdapter implements RequestParam {
    private volatile AppConfig config;
    private volatile int appId;
    /**
     * The field is static, so calling setDebugEnabled on any instance changes the flag for every
     * instance.
     */
    private static volatile boolean debugEnabled;
    /**
     * Starts false; isEnabled reports this value.
     */
    private volatile boolean enabled = false;

    @Override
    public void init(AppConfig config) {
        this.config = config;
        // Each getter reads the init parameter captured by the anonymous class, not the field, and
        // reads it at call time. A later change to the field does not alter what BdInstall.k was
        // given.
        com.bytedance.bdinstall.BdInstall.k(
                new InitConfig() {
                    @Override
                    public Context getContext() {
                        return config.getContext();
                    }

                    @Override
                    public String getAppName() {
                        return config.getAppName();
                    }

                    @Override
                    public String getVersion() {
                        return config.getVersion();
                    }

                    @Override
                    public String getChannel() {
                        return config.getChannel();
                    }

                    @Override
                    public String getRegion() {
                        return config.getRegion();
                    }

                    @Override
                    public long getVersionCode() {
                        return config.getVersionCode();
                    }

                    @Override
                    public long getUpdateVersionCode() {
                        return config.getUpdateVersionCode();
                    }

                    @Override
                    public long getManifestVersionCode() {
                        return config.getManifestVersionCode();
                    }

                    @Override
                    public int getAppId() {
                        return config.getAppId();
                    }

                    @Override
                    public String getAbVersion() {
                        return config.getAbVersion();
                    }

                    @Override
                    public String getAbClient() {
                        return config.getAbClient();
                    }

                    @Override
                    public String getLanguage() {
                        return config.getLanguage();
                    }

                    @Override
                    public String getAbFeature() {
                        return config.getAbFeature();
                    }

                    @Override
                    public long getAbFlag() {
                        return config.getAbFlag();
                    }

                    @Override
                    public boolean isEnabled() {
                        return true;
                    }
                }
        );
    }

    @Override
    public String getSsid() {
        return AppLog.i();
    }

    @Override
    public String getDeviceId() {
        String id = AppLog.f();
        // Null and empty ids both come back as "", so callers never receive null from this method.
        return TextUtils.isEmpty(id) ? "" : id;
    }

    @Override
    public String getSessionId() {
        return AppLog.d();
    }

    @Override
    public String getCoreInfo() {
        return CoreInfo.get();
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setDebugEnabled(boolean isEnable) {
        debugEnabled = isEnable;
    }

    @Override
    public boolean isAvailable(Context context) {
        return AppLog.p(context);
    }

    @Override
    public void setInitCallback(final SdkInitializer.InitCallback callback) {
        // With a null callback nothing is registered with AppLog and the method just returns.
        if (callback == null) {
            return;
        }
        AppLog.a(new EventCallback() {

            @Override
            public void onResult(String deviceId, String iid, String ssid) {
                // Turns the device id into a flag: "abc" gives true, while null or "" gives false.
                callback.onDeviceIdLoaded(!TextUtils.isEmpty(deviceId));
            }

            @Override
            public void onDetailedResult(
                    boolean success,
                    String deviceId,
                    String iid,
                    String ssid,
                    String userUniqueId,
                    String externalAbVersion,
                    String installId) {
                callback.onIdsLoaded(iid, userUniqueId);
                // The first flag is true when iid is non-empty; the second is true when deviceId
                // is empty.
                callback.onStateChanged(!TextUtils.isEmpty(iid), TextUtils.isEmpty(deviceId));
            }

            @Override
            public void onJsonResult(boolean success, JSONObject result) {
            }
        });
    }

    @Override
    public void setExtraData(Bundle extraData) {
    }

    @Override
    public void setAppLogStop(boolean appLogStop) {
    }

    @Override
    public void setLaunchConfig(LaunchConfig config) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void attach(Context context) {
    }

    @Override
    public void setFlag(boolean b) {
    }

    @Override
    public void setReportEnabled(boolean enabled) {
    }

    @Override
    public void saveSwitchOrder(Context context, String switchOrder) {
    }

    @Override
    public void applySwitchOrder(Context context, String switchOrder) {
        // Unlike saveSwitchOrder, which has an empty body, this method passes switchOrder on to
        // AppLog.u.
        AppLog.u(switchOrder);
    }

    @Override
    public void appendParams(Map<String, String> map, Context context) {
        // A null map is skipped entirely. Otherwise AppLog.m receives the map first. The value
        // from AppLog.n is then stored under user_id when it is non-null, replacing any existing
        // user_id entry.
        if (map != null) {
            AppLog.m(map);
            final String iid = AppLog.n();
            if (iid != null) {
                map.put("user_id", iid);
            }
        }
    }

    @Override
    public boolean isInstallReady() {
        // Returns false rather than throwing when BdInstall.c() returns null.
        if (com.bytedance.bdinstall.BdInstall.c() != null) {
            return com.bytedance.bdinstall.BdInstall.c().h();
        }

        return false;
    }

    @Override
    public boolean putExtraData(Context context, JSONObject result, boolean enable) {
        // Only when AppLog.g returns an object are it and result passed to y_2.c, and true
        // returned. Otherwise result is untouched and false comes back; context and enable are
        // unused.
        JSONObject extraData = AppLog.g();
        if (extraData != null) {
            y_2.c(result, extraData);
            return true;
        }
        return false;
    }

    @Override
    public void setUrl(String url) {
    }

    @Override
    public int getAppId() {
        // Copies the volatile field once, so the test and the return use the same value. Example:
        // appId 0 with a config whose getAppId is 1234 gives 1234; with no config yet it gives 0;
        // appId 5 gives 5 whatever the config holds.
        final int appId = this.appId;
        return appId <= 0 && config != null ? config.getAppId() : appId;
    }

    @Override
    public boolean setAppLogEnabled(boolean enable) {
        // Reports true after forwarding enable to AppLog.b, whatever that call did.
        AppLog.b(enable);
        return true;
    }

    @Override
    public void setup(
            Context context,
            boolean autoInit,
            boolean enable,
            boolean defaultNeedShowPrivacy) {
    }

    @Override
    public void requestDeviceInfo(boolean onlyInitAppLog, long timeout, final EventMaps listener) {
        // AppLog.e() supplies the first argument. The anonymous AnchorBounds relays each outcome
        // to listener, and with a null listener both outcomes are dropped.
        AppLog.s(
                AppLog.e(),
                onlyInitAppLog,
                timeout,
                new AnchorBounds() {
                    @Override
                    public void onSuccess(com.bytedance.bdinstall.RegistrationOutcome response) {
                        if (listener != null) {
                            // Passes response.c() and response.f() through unchanged as the two
                            // onSuccess arguments.
                            listener.onSuccess(response.c(), response.f());
                        }
                    }

                    @Override
                    public void onFailure() {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                });
    }
}

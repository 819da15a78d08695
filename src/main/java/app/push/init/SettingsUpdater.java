/*
 * Applies server push settings in two parts: push SDK settings and desktop red badge settings.
 * init registers a SettingsCallback with the settings manager, and that callback calls the static
 * applySdk and applyRedBadge bridges in that order. In both parts the locally cached settings JSON
 * from SettingsCache takes precedence over the server payload for the keys it carries.
 */
package app.push.init;

import settings.SettingsManager;

import android.content.Context;

import com.ss.android.ugc.awemepushlib.manager.AwemeRedBadgerManager;

import kotlin.text.StringsKt;

import app.pushlog.PushLogger;
import pushsdk.PushSdk;
import app.unread.PushManager;
import switches.SettingsCache;

import org.json.JSONObject;

public final class SettingsUpdater {
    public static final SettingsUpdater INSTANCE = new SettingsUpdater();

    private SettingsUpdater() {
    }

    public static final void applyRedBadge(SettingsUpdater updater, Context context, JSONObject jSONObject) {
        updater.updateRedBadgeSettings(context, jSONObject);
    }

    public static final void applySdk(SettingsUpdater updater, Context context, JSONObject jSONObject) {
        updater.updateSdkSettings(context, jSONObject);
    }

    public final void init(Context context) {
        SettingsManager.INSTANCE.registerCallback(new SettingsCallback(context));
    }

    private final void updateSdkSettings(Context context, JSONObject jSONObject) {
        PushLogger.info("tiktok-push-setting", " update push sdk v2 settings");
        // Server settings reach the SDK first, so the cached overwrite below is applied last and
        // wins.
        PushSdk.getDefault().updateSettings(context, jSONObject);
        try {
            String settingsJson = SettingsCache.getSettingsJson();
            // cached settings carrying the push SDK key are applied on top of the server's
            if ((settingsJson.length() > 0) && StringsKt.contains(settingsJson, "sdk_key_PushSDK", false)) {
                PushLogger.info("tiktok-push-setting", "tiktok going to overwrite push sdk settings");
                PushSdk.getDefault().updateSettings(context, new JSONObject(settingsJson));
            }
        } catch (Exception e) {
            // A cache that fails to parse is printed and ignored, leaving the server settings in
            // effect.
            e.printStackTrace();
        }
    }

    private final void updateRedBadgeSettings(Context context, JSONObject jSONObject) {
        // With no server payload, the badge config is applied from null instead of being merged
        // with the cache.
        if (jSONObject == null) {
            PushLogger.info("tiktok-push-setting", "config data is null, we also config red badge switch based on exp");
            AwemeRedBadgerManager.getInstance().applyBadgeConfig(null, context);
            return;
        }
        String settingsJson = SettingsCache.getSettingsJson();
        // Only the two badge keys are copied from the cache into the server object, mutating it in
        // place; e.g. a cached is_desktop_red_badge_show of false replaces a server true, while
        // all other server keys stay as sent.
        if (settingsJson.length() > 0) {
            try {
                JSONObject jSONObject2 = new JSONObject(settingsJson);
                if (jSONObject2.has("desktop_red_badge_args")) {
                    PushLogger.debug("tiktok-push-setting", " update desktop_red_badge_args config");
                    jSONObject.put("desktop_red_badge_args", jSONObject2.get("desktop_red_badge_args"));
                }
                if (jSONObject2.has("is_desktop_red_badge_show")) {
                    PushLogger.debug("tiktok-push-setting", " update is_desktop_red_badge_show config");
                    jSONObject.put("is_desktop_red_badge_show", jSONObject2.get("is_desktop_red_badge_show"));
                }
            } catch (Exception e) {
                // After a bad cache, the server payload is still passed on, unmerged.
                PushLogger.info("error " + e);
            }
        }
        PushManager.getInstance().updateRedBadge(context, jSONObject);
    }
}

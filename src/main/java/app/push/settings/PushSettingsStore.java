/*
 * Stores the signed-in user's push settings and a dynamic UI object as JSON strings, and keeps one
 * settings object in memory alongside the disk copy. getSettings serves the memory copy while the
 * signed-in user is the one it was saved for, and otherwise parses the disk copy. getItemStatus
 * and updateItemStatus turn the settings into a JSONObject and search it for an item. For an
 * update, the edited JSON is rebuilt into PushSettings and passed to saveSettings. Disk writes go
 * to the IO dispatcher, while reads run on the calling thread.
 */
package app.push.settings;

import app.storage3.UserKevaProvider;

import com.bytedance.keva.Keva;
import com.bytedance.snail.account.api.AccountApi;
import com.ss.android.ugc.aweme.setting.serverpush.model.PushSettingsDynamicUi;
import com.ss.android.ugc.aweme.setting.serverpush.model.PushSettings;
import com.ss.android.ugc.aweme.utils.JsonUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * All keys live in the "repo_tt_push_settings" Keva store. The in-memory copy is tied to the
 * signed-in user it was saved for.
 */
public final class PushSettingsStore {
    public static final PushSettingsStore INSTANCE = new PushSettingsStore();
    private static PushSettings cachedSettings;
    /**
     * Taken once when the class loads, while cachedSettings is still null. A getSettings call made
     * before any saveSettings therefore reads disk even when the ids match.
     */
    private static long cachedUserId = currentUserId();

    private PushSettingsStore() {
    }

    /** The signed-in user's id, or 0 when no one is signed in. */
    private static long currentUserId() {
        String id = AccountApi.ACCOUNT_API.getApi().getCurUserId();
        try {
            // A non-numeric id also maps to 0, so it is treated as if no user were signed in.
            return id == null || id.isEmpty() ? 0 : Long.parseLong(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // Gives the cache writer access to the private settings store.
    public static final Keva access$getSettingsKeva(PushSettingsStore store) {
        return store.getSettingsKeva();
    }

    private final boolean isCacheEnabled() {
        // When this is false, the disk reads return null and neither the settings nor the dynamic
        // UI are saved.
        return AccountApi.ACCOUNT_API.getApi().isLogin() && currentUserId() != 0;
    }

    public final String getLastUserSettingVersion() {
        String string = getSettingsKeva().getString("last_user_setting_version", "");
        // Throws if the store returns null despite the empty-string default.
        Intrinsics.checkNotNullExpressionValue(string, "settingsKeva.getString(L…USER_SETTING_VERSION, \"\")");
        return string;
    }

    public final String getNeedSync() {
        return getSettingsKeva().getString("need_sync", "");
    }

    public final void setNeedSync(String str) {
        // Null is stored as an empty string, the same value getNeedSync returns when the key is
        // absent.
        getSettingsKeva().storeString("need_sync", str != null ? str : "");
    }

    private final JSONObject readSettingsJson() {
        try {
            PushSettings settings = getSettings();
            if (settings != null) {
                // Round-trips the settings through JsonUtils so fields can be read or edited by
                // their JSON keys. Returns null when no settings are available, and rethrows any
                // exception, checked or not, unchanged.
                return new JSONObject(JsonUtils.toJson(settings));
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final PushSettings getSettings() {
        // Memory is used only while the signed-in user is the one it was saved for. A null
        // memory copy also falls back to disk.
        if (currentUserId() == cachedUserId) {
            PushSettings settings = cachedSettings;
            return settings == null ? readSettingsCache() : settings;
        }
        return readSettingsCache();
    }

    public final void saveSettings(PushSettings settings) {
        if (isCacheEnabled()) {
            // Memory is set before the disk write is handed off, so getSettings serves the new
            // value while the same user is signed in.
            cachedUserId = currentUserId();
            cachedSettings = settings;
            writeSettingsCache(settings);
        }
    }

    public final boolean updateItemStatus(String itemId, int i) {
        try {
            Intrinsics.checkNotNullParameter(itemId, "itemId");
            // The item is searched in a fixed order: a top-level key, then a key inside
            // in_app_push_setting, then a key inside shop_push_setting, then an element of
            // push_settings whose field equals itemId. Only the first match is changed. A true
            // result means the edited settings were passed to saveSettings, which stores nothing
            // while caching is off.
            JSONObject settingsJson = readSettingsJson();
            if (settingsJson == null) {
                return false;
            }
            if (settingsJson.has(itemId)) {
                settingsJson.putOpt(itemId, Integer.valueOf(i));
                saveSettings(JsonUtils.fromJson(settingsJson.toString(), PushSettings.class));
                return true;
            }
            JSONObject inAppSettings = settingsJson.optJSONObject("in_app_push_setting");
            if (inAppSettings != null && inAppSettings.has(itemId)) {
                inAppSettings.putOpt(itemId, Integer.valueOf(i));
                settingsJson.putOpt("in_app_push_setting", inAppSettings);
                saveSettings(JsonUtils.fromJson(settingsJson.toString(), PushSettings.class));
                return true;
            }
            JSONObject shopSettings = settingsJson.optJSONObject("shop_push_setting");
            if (shopSettings != null && shopSettings.has(itemId)) {
                shopSettings.putOpt(itemId, Integer.valueOf(i));
                settingsJson.putOpt("shop_push_setting", shopSettings);
                saveSettings(JsonUtils.fromJson(settingsJson.toString(), PushSettings.class));
                return true;
            }
            JSONArray pushSettings = settingsJson.optJSONArray("push_settings");
            if (pushSettings == null) {
                return false;
            }
            int length = pushSettings.length();
            for (int i2 = 0; i2 < length; i2++) {
                try {
                    JSONObject jsonObject = pushSettings.getJSONObject(i2);
                    if (jsonObject == null) {
                        return false;
                    }
                    // For example, itemId "a" with push_settings
                    // [{"field":"b"},{"field":"a","status":0}] and a status of 1 skips the first
                    // element and sets the second element's status to 1.
                    if (Intrinsics.areEqual(itemId, jsonObject.optString("field"))) {
                        jsonObject.putOpt("status", Integer.valueOf(i));
                        // The array and the outer object are written back before saving, so the
                        // rebuilt PushSettings carries the new status.
                        pushSettings.put(i2, jsonObject);
                        settingsJson.putOpt("push_settings", pushSettings);
                        saveSettings(JsonUtils.fromJson(settingsJson.toString(), PushSettings.class));
                        return true;
                    }
                } catch (JSONException e) {
                    // A malformed element is logged, and the scan moves on to the next one.
                    app.pushlog.PushLogger.error(e.toString());
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final int getItemStatus(String itemId) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        JSONObject settingsJson = readSettingsJson();
        if (settingsJson == null) {
            // -1 means there are no settings or no matching item. A key that exists but holds a
            // non-numeric value reads as 0 because of the optInt fallback.
            return -1;
        }
        if (settingsJson.has(itemId)) {
            return settingsJson.optInt(itemId, 0);
        }
        JSONObject inAppSettings = settingsJson.optJSONObject("in_app_push_setting");
        if (inAppSettings != null && inAppSettings.has(itemId)) {
            return inAppSettings.optInt(itemId, 0);
        }
        JSONObject shopSettings = settingsJson.optJSONObject("shop_push_setting");
        if (shopSettings != null && shopSettings.has(itemId)) {
            return shopSettings.optInt(itemId, 0);
        }
        JSONArray pushSettings = settingsJson.optJSONArray("push_settings");
        if (pushSettings == null) {
            return -1;
        }
        int length = pushSettings.length();
        for (int i = 0; i < length; i++) {
            try {
                JSONObject jsonObject = pushSettings.getJSONObject(i);
                if (jsonObject == null) {
                    return -1;
                }
                if (Intrinsics.areEqual(itemId, jsonObject.optString("field"))) {
                    return jsonObject.optInt("status", 0);
                }
            } catch (JSONException unused) {
                // Unlike updateItemStatus, a malformed element ends the search with -1 instead of
                // skipping to the next element.
                return -1;
            }
        }
        return -1;
    }

    public final PushSettingsDynamicUi getDynamicUiCache() {
        String string;
        Object parsed = null;
        // Reads disk on every call with no memory copy; an empty stored string is treated as
        // absent and gives null.
        if (isCacheEnabled() && (string = getSettingsKeva().getString("dynamic_ui_cache", "")) != null) {
            if (string.length() <= 0) {
                string = null;
            }
            if (string != null) {
                parsed = JsonUtils.fromJson(string, PushSettingsDynamicUi.class);
            }
        }
        return (PushSettingsDynamicUi) parsed;
    }

    public final void saveDynamicUiCache(PushSettingsDynamicUi dynamicUi) {
        if (!isCacheEnabled() || dynamicUi == null) {
            return;
        }
        // The write is dispatched to the IO dispatcher under the key name that getDynamicUiCache
        // reads, so it may not have happened yet when this method returns.
        Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> StoreObjCoroutineKt.storeObjCoroutine("dynamic_ui_cache", dynamicUi));
    }

    private final PushSettings readSettingsCache() {
        String string;
        Object parsed = null;
        // Missing or empty data gives null, and nothing is parsed while caching is off.
        if (isCacheEnabled() && (string = getSettingsKeva().getString("push_settings_cache", "")) != null) {
            if (string.length() <= 0) {
                string = null;
            }
            if (string != null) {
                parsed = JsonUtils.fromJson(string, PushSettings.class);
            }
        }
        return (PushSettings) parsed;
    }

    private final Keva getSettingsKeva() {
        // The repo is requested by name from UserKevaProvider on every call rather than kept in a
        // field.
        return UserKevaProvider.instance.getRepo("repo_tt_push_settings");
    }

    private final void writeSettingsCache(PushSettings settings) {
        // A null value is not written. After saveSettings(null) the memory copy is null, so
        // getSettings falls back to the older disk copy.
        if (!isCacheEnabled() || settings == null) {
            return;
        }
        Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> StoreObjCoroutineKt.storeObjCoroutine("push_settings_cache", settings));
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable propagates as it is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Receives server push settings from the settings manager and applies them off the delivering
 * thread. A successful delivery is handed to PushInitExecutor, which applies SDK settings,
 * refreshes PushManager, then applies red badge settings, in that order; a failure is only logged.
 */
package app.push.init;

import android.content.Context;

import org.json.JSONObject;

import app.pushlog.PushLogger;
import settings.SettingsListener;
import app.unread.PushManager;

public final class SettingsCallback implements SettingsListener {
    final Context context;

    SettingsCallback(Context context) {
        this.context = context;
    }

    @Override // settings.SettingsListener
    public void onSettingsReceived(JSONObject jSONObject) {
        // The settings are applied on the PushInitExecutor thread, not on the thread delivering the
        // callback.
        PushInitExecutor.post(() -> SettingsCallback.applyServerSettings(jSONObject, context));
    }

    private static final void applyServerSettings(JSONObject jSONObject, Context context) {
        // A null payload is only logged; both updaters still run, and the red badge updater has
        // its own null branch.
        if (jSONObject == null) {
            PushLogger.warn("got v2 settings, but data is null");
        }
        SettingsUpdater updater = SettingsUpdater.INSTANCE;
        SettingsUpdater.applySdk(updater, context, jSONObject);
        PushManager.getInstance().refreshSettings(context);
        SettingsUpdater.applyRedBadge(updater, context, jSONObject);
    }

    @Override // settings.SettingsListener
    public void onSettingsFailed(Throwable throwable) {
        PushLogger.warn("tiktok-push-setting", "update settings failed");
    }
}

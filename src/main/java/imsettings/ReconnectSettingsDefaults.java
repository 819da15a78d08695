package imsettings;

import com.bytedance.ies.abmock.SettingsManager;

/** The reconnect settings as the remote settings give them; off unless a setting turns them on. */
public final class ReconnectSettingsDefaults {
    private ReconnectSettingsDefaults() {
    }

    public static ReconnectSettings getDefault() {
        return new ReconnectSettings(SettingsManager.getInstance().getBooleanValue("im_out_app_push_ws_reconnect", false));
    }
}

/*
 * Provides the session-load config through a lazy holder whose supplier returns DEFAULT_SETTINGS.
 * getSettings therefore yields that same all-defaults instance, for example minSizeToStopLoad 20
 * and batchConvertSize 100.
 */
package app.im.config;

import com.bytedance.ies.abmock.settings.SettingsKey;
import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class DMSessionLoadSettings {

    public static final DMSessionLoadSettings INSTANCE = new DMSessionLoadSettings();
    /**
     * Built with mask 65535, exactly like the no-argument constructor, so every field takes its
     * default.
     */
    public static final DMSessionLoadConfig DEFAULT_SETTINGS = new DMSessionLoadConfig(0, false, 0, 0, false, 0, false, 0, 0L, 0L, false, false, false, false, 0, false, 65535, null);
    private static final Lazy settingsLazy = LazyKt.lazy(DMSessionLoadSettingsSupplier.INSTANCE);

    private DMSessionLoadSettings() {
    }

    public static final DMSessionLoadConfig getDefaultSettings() {
        return DEFAULT_SETTINGS;
    }

    public final DMSessionLoadConfig getSettings() {
        return (DMSessionLoadConfig) settingsLazy.getValue();
    }
}

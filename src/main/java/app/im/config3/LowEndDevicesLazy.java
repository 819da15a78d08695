/*
 * Supplies the value for the lazy holder in LowEndDevicesSettings. It reads the setting with
 * DEFAULT as the fallback and returns DEFAULT when the read throws or yields null, so getConfig
 * never returns null.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LowEndDevicesLazy extends Lambda<LowEndDevicesConfig> implements Function0<LowEndDevicesConfig> {

    public static final LowEndDevicesLazy INSTANCE = new LowEndDevicesLazy();

    LowEndDevicesLazy() {
        super(0);
    }

    @Override
    public final LowEndDevicesConfig invoke() {
        LowEndDevicesConfig config;
        try {
            config = SettingsManager.getInstance().getObjectValue("tt_im_load_end_devices_config", LowEndDevicesConfig.class, LowEndDevicesSettings.DEFAULT);
        } catch (Throwable th) {
            // Any failure while reading the setting falls back to the default below.
            config = null;
        }
        return config == null ? LowEndDevicesSettings.getDefault() : config;
    }
}

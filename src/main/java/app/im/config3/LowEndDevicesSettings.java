/*
 * Gives static access to the low-end device config. DEFAULT is built with every mask bit set.
 * getConfig reads the setting once through LowEndDevicesLazy and returns the cached object on
 * every later call.
 */
package app.im.config3;

import com.bytedance.ies.abmock.settings.SettingsKey;
import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class LowEndDevicesSettings {

    public static final LowEndDevicesSettings INSTANCE = new LowEndDevicesSettings();

    public static final LowEndDevicesConfig DEFAULT = new LowEndDevicesConfig(0, null, 0, 0, 0, 0, 0, 0, 255, null);

    private static final Lazy lowEndDevicesLazy = LazyKt.lazy(LowEndDevicesLazy.INSTANCE);

    private LowEndDevicesSettings() {
    }

    public static final LowEndDevicesConfig getDefault() {
        return DEFAULT;
    }

    public final LowEndDevicesConfig getConfig() {
        return (LowEndDevicesConfig) lowEndDevicesLazy.getValue();
    }
}

/*
 * Exposes the permission popup send delay, loaded once per process through a synchronized Kotlin
 * lazy.
 */
package app.im.config3;

import com.bytedance.ies.abmock.settings.SettingsKey;
import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class PermissionPopupDelaySettings {
    public static final PermissionPopupDelaySettings INSTANCE = new PermissionPopupDelaySettings();

    private static final Lazy delayLazy = LazyKt.lazy(PermissionPopupDelayLoader.INSTANCE);

    private PermissionPopupDelaySettings() {}

    public final long getDelayMillis() {
        // Applies no conversion to the cached Long, so the unit is whatever the stored setting
        // uses.
        return ((Number) delayLazy.getValue()).longValue();
    }
}

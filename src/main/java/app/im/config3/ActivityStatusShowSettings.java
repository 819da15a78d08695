/*
 * Keeps one lazily loaded ActivityStatusConfig for the whole process.
 */
package app.im.config3;

import com.bytedance.ies.abmock.settings.SettingsKey;
import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class ActivityStatusShowSettings {
    public static final ActivityStatusShowSettings INSTANCE = new ActivityStatusShowSettings();

    /**
     * 4194303 is 2^22 − 1, one set bit for each of the 22 values passed before it.
     */
    public static final ActivityStatusConfig DEFAULT_CONFIG = new ActivityStatusConfig(0, 0, 0, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0, false, 0,
            0L, 0L, 4194303, null);

    /**
     * The synchronized lazy runs the loader at most once, on the first getConfig call, and every
     * later call returns that same object.
     */
    private static final Lazy configLazy = LazyKt.lazy(ActivityStatusShowLoader.INSTANCE);

    private ActivityStatusShowSettings() {}

    public final ActivityStatusConfig getConfig() {
        return (ActivityStatusConfig) configLazy.getValue();
    }
}

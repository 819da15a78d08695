/*
 * Caches a single page FPS value for the whole process.
 */
package app.im.config3;

import com.bytedance.ies.abmock.settings.SettingsKey;
import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class PageFpsSettings {
    public static final PageFpsSettings INSTANCE = new PageFpsSettings();

    /**
     * Equals the literal 0.1 that PageFpsLoader passes, but the loader does not refer to this
     * constant.
     */
    public static final double DEFAULT_FPS = 0.1;

    private static final Lazy fpsLazy = LazyKt.lazy(PageFpsLoader.INSTANCE);

    private PageFpsSettings() {}

    public final double getFps() {
        // The loader runs only once; each call just unboxes the cached Double through Number.
        return ((Number) fpsLazy.getValue()).doubleValue();
    }
}

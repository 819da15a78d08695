/*
 * Lazy initializer for PageFpsSettings. It returns the Double that SettingsManager.d().b gives for
 * im_page_fps_settings, with 0.1 as the fallback argument.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PageFpsLoader extends Lambda<Double> implements Function0<Double> {
    public static final PageFpsLoader INSTANCE = new PageFpsLoader();

    PageFpsLoader() {
        super(0);
    }

    @Override
    public final Double invoke() {
        return SettingsManager.d().b("im_page_fps_settings", 0.1);
    }
}

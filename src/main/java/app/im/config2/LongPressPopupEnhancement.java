/*
 * Wraps the im_long_press_popup_enhancement experiment value, which
 * LongPressPopupEnhancementDefault fetches lazily.
 */
package app.im.config2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LongPressPopupEnhancement {

    public static final LongPressPopupEnhancement instance = new LongPressPopupEnhancement();

    private static final Lazy valueLazy = LazyKt.lazy(LongPressPopupEnhancementDefault.instance);

    /**
     * Evaluated during class initialization, so valueLazy must stay declared above it; any
     * positive value enables the feature, and the answer stays fixed afterwards.
     */
    private static final boolean enabled = instance.getValue() > 0;

    public final int getValue() {
        Object value = valueLazy.getValue();
        return ((Number) value).intValue();
    }

    public final boolean isEnabled() {
        return enabled;
    }

    private LongPressPopupEnhancement() {
    }
}

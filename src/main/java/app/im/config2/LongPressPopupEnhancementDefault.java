/*
 * Serves as the initializer for LongPressPopupEnhancement's Lazy, returning the raw
 * im_long_press_popup_enhancement integer from AbTestManager with a default of 0; it runs once
 * because the Lazy caches the result.
 */
package app.im.config2;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LongPressPopupEnhancementDefault extends Lambda<Integer> implements Function0<Integer> {
    public static final LongPressPopupEnhancementDefault instance = new LongPressPopupEnhancementDefault();

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getInt(true, "im_long_press_popup_enhancement", 31744, 0);
    }

    LongPressPopupEnhancementDefault() {
        super(0);
    }
}

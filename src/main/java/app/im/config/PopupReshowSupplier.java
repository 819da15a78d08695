/*
 * Reads the im_popup_reshow_logic integer from AbTestManager. PopupReshowConfig's unsynchronized
 * lazy holder calls it on first access and afterwards returns the stored number.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PopupReshowSupplier extends Lambda<Integer> implements Function0<Integer> {
    public static final PopupReshowSupplier INSTANCE = new PopupReshowSupplier();

    PopupReshowSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "im_popup_reshow_logic", 31744, 0);
    }
}

/*
 * Reads the integer experiment keyed tt_im_streak and boxes it for StreakSetting's lazy holder,
 * which runs it once.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StreakValueProvider extends Lambda<Integer> implements Function0<Integer> {
    public final static StreakValueProvider instance = new StreakValueProvider();

    StreakValueProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "tt_im_streak", 31744, 0);
    }
}

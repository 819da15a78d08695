/*
 * Loads the StreakConfig object from the tt_im_streak_config experiment for StreakConfigHolder's
 * lazy holder.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StreakConfigProvider extends Lambda<StreakConfig> implements Function0<StreakConfig> {
    public final static StreakConfigProvider instance = new StreakConfigProvider();

    StreakConfigProvider() {
        super(0);
    }

    @Override
    public final StreakConfig invoke() {
        // The typed lookup is given StreakConfig.class for conversion and the holder's default
        // instance.
        StreakConfig streak = AbTestManager.getInstance().getValue(true, "tt_im_streak_config", 31744, StreakConfig.class, StreakConfigHolder.defaultConfig);
        // A null result is replaced by the shared default, so isStreakEnabled can dereference the
        // result without a check.
        if (streak == null) {
            streak = StreakConfigHolder.getDefault();
        }
        return streak;
    }
}

/*
 * Exposes the tt_im_streak experiment as a raw int and as a switch, with the value fetched once
 * through StreakValueProvider and then cached.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StreakSetting {
    public final static StreakSetting instance = new StreakSetting();

    private final static int modeOne = 1;

    private final static int modeTwo = 2;

    private final static int modeThree = 3;

    private final static Lazy lazyStreakValue = LazyKt.lazy(StreakValueProvider.instance);

    private StreakSetting() {
    }

    public final int getStreakValue() {
        return ((Number) lazyStreakValue.getValue()).intValue();
    }

    public final boolean isStreakSettingEnabled() {
        // Any positive value enables it, and 0 or negative values disable it.
        return getStreakValue() > 0;
    }
}

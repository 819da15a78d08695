/*
 * Treats any nonzero tt_im_fix_switch_account_init_failure value as enabled;
 * TabSwitchInitFixDefault fetches the value once and it is then cached.
 */
package app.im.config2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TabSwitchInitFix {

    public static final TabSwitchInitFix instance = new TabSwitchInitFix();

    private static final Lazy valueLazy = LazyKt.lazy(TabSwitchInitFixDefault.instance);

    private final int getValue() {
        int value = ((Number) valueLazy.getValue()).intValue();
        return value;
    }

    public final boolean isEnabled() {
        // For example, 0 gives false, while 1 or -1 gives true.
        return getValue() != 0;
    }

    private TabSwitchInitFix() {
    }
}

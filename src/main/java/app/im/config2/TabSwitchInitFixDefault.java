/*
 * Serves as the initializer for TabSwitchInitFix's Lazy, reading the
 * tt_im_fix_switch_account_init_failure integer from AbTestManager with a default of 0 and boxing
 * it to Integer; the Lazy caches it after the first call.
 */
package app.im.config2;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TabSwitchInitFixDefault extends Lambda<Integer> implements Function0<Integer> {
    public static final TabSwitchInitFixDefault instance = new TabSwitchInitFixDefault();

    @Override
    public final Integer invoke() {
        int fixValue = AbTestManager.getInstance().getInt(true, "tt_im_fix_switch_account_init_failure", 31744, 0);

        return fixValue;
    }

    TabSwitchInitFixDefault() {
        super(0);
    }
}

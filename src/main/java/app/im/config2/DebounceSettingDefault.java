/*
 * Supplies the lazy value for DebounceSetting by reading the long setting
 * dm_action_bar_debounce_setting from SettingsManager, with 0 as the default.
 */
package app.im.config2;

import com.bytedance.ies.abmock.SettingsManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DebounceSettingDefault extends Lambda<Long> implements Function0<Long> {

    public static final DebounceSettingDefault instance = new DebounceSettingDefault();

    @Override
    public final Long invoke() {
        // Runs only when DebounceSetting first needs the value, because the Lazy keeps the result.
        long debounceTime = SettingsManager.getInstance().getLong("dm_action_bar_debounce_setting", 0L);
        Long valueOf = debounceTime;
        return valueOf;
    }

    DebounceSettingDefault() {
        super(0);
    }
}

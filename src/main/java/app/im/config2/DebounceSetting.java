/*
 * Gives the dm_action_bar debounce value as a long, computed once by DebounceSettingDefault on
 * first access and then cached.
 */
package app.im.config2;

import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class DebounceSetting {

    public static final DebounceSetting instance = new DebounceSetting();

    /**
     * Holds a boxed Long, which getDebounce unboxes through Number.
     */
    private static final Lazy debounceLazy = LazyKt.lazy(DebounceSettingDefault.instance);

    public final long getDebounce() {
        Object value = debounceLazy.getValue();
        return ((Number) value).longValue();
    }

    private DebounceSetting() {
    }
}

/*
 * Exposes a diff-related switch whose isEnabled result is the constant true and does not depend on
 * any setting. The uuid-only flag is held in a lazy holder filled by UuidOnlyLazy.
 */
package app.im.config3;

import com.bytedance.ies.abmock.settings.SettingsKey;
import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class DiffUtilSettings {

    public static final DiffUtilSettings INSTANCE = new DiffUtilSettings();

    private static final Lazy useUuidOnlyLazy = LazyKt.lazy(UuidOnlyLazy.INSTANCE);

    private DiffUtilSettings() {
    }

    public final boolean isEnabled() {
        return true;
    }
}

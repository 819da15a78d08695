/*
 * Reads the uuid-only diff flag from the settings with false as the default. DiffUtilSettings
 * wraps it in a Kotlin lazy holder, so the read happens at most once.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UuidOnlyLazy extends Lambda<Boolean> implements Function0<Boolean> {

    public static final UuidOnlyLazy INSTANCE = new UuidOnlyLazy();

    UuidOnlyLazy() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return SettingsManager.getInstance().getBooleanValue("diff_util_use_uuid_only", false);
    }
}

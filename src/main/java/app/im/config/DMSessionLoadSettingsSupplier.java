/*
 * Kotlin Function0 singleton used as DMSessionLoadSettings' lazy initializer; it returns the
 * shared DEFAULT_SETTINGS instance instead of reading any setting.
 */
package app.im.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DMSessionLoadSettingsSupplier extends Lambda<DMSessionLoadConfig> implements Function0<DMSessionLoadConfig> {

    public static final DMSessionLoadSettingsSupplier INSTANCE = new DMSessionLoadSettingsSupplier();

    DMSessionLoadSettingsSupplier() {
        super(0);
    }

    @Override
    public final DMSessionLoadConfig invoke() {
        return DMSessionLoadSettings.getDefaultSettings();
    }
}

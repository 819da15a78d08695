/*
 * Lazy initializer for FlagSettings that returns false unconditionally, without consulting any
 * settings source.
 */
package im.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FlagSettingsProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FlagSettingsProvider INSTANCE = new FlagSettingsProvider();

    FlagSettingsProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}

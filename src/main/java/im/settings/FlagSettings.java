/*
 * Holds a boolean computed once by FlagSettingsProvider through a Kotlin lazy; since that provider
 * returns false, getFlag always returns false.
 */
package im.settings;

import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class FlagSettings {

    public static final FlagSettings INSTANCE;
    private final static Lazy flagLazy;

    static {
        INSTANCE = new FlagSettings();
        flagLazy = LazyKt.lazy(FlagSettingsProvider.INSTANCE);
    }

    private FlagSettings() {
    }

    public final boolean getFlag() {
        return (boolean) flagLazy.getValue();
    }
}

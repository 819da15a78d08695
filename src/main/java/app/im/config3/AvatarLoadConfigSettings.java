/*
 * Gives one static entry point to the avatar config and the values derived from it. Kotlin lazy
 * holders compute the config and the two sample gates once each. The two flags are copied from the
 * config while the class initializes, so later setting changes do not reach them.
 */
package app.im.config3;

import com.bytedance.ies.abmock.settings.SettingsKey;
import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class AvatarLoadConfigSettings {

    public static final AvatarLoadConfigSettings INSTANCE = new AvatarLoadConfigSettings();

    public static final AvatarLoadConfig DEFAULT = new AvatarLoadConfig(0, 0, false, false, 15, null);

    private static final Lazy avatarLoadConfigLazy = LazyKt.lazy(AvatarLoadConfigLazy.INSTANCE);

    private static final Lazy eventSampleGate = LazyKt.lazy(EventSampleGateLazy.INSTANCE);

    private static final Lazy logSampleGate = LazyKt.lazy(LogSampleGateLazy.INSTANCE);

    /**
     * Reading getConfig here forces the config lazy during static init. This works only because
     * DEFAULT and avatarLoadConfigLazy are declared above; moving this field higher would hit a
     * null holder.
     */
    private static final boolean strictUriEnabled = INSTANCE.getConfig().getUseStrictUri();

    private static final boolean emptyPlaceholderEnabled = INSTANCE.getConfig().getUseEmptyPlaceholder();

    private AvatarLoadConfigSettings() {
    }

    public static final AvatarLoadConfig getDefault() {
        return DEFAULT;
    }

    public final AvatarLoadConfig getConfig() {
        return (AvatarLoadConfig) avatarLoadConfigLazy.getValue();
    }

    /**
     * The gate is decided on the first call and then cached, so every later call in the process
     * returns the same answer.
     */
    public final boolean isEventSampled() {
        return ((Boolean) eventSampleGate.getValue()).booleanValue();
    }

    public final boolean isLogSampled() {
        return ((Boolean) logSampleGate.getValue()).booleanValue();
    }

    public final boolean isUseStrictUri() {
        return strictUriEnabled;
    }

    public final boolean isUseEmptyPlaceholder() {
        return emptyPlaceholderEnabled;
    }
}

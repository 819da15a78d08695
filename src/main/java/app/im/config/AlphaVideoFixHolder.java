/*
 * Exposes the dm_enable_alpha_video_fix setting as a yes/no check. The value comes from
 * AlphaVideoFixLoader through a Kotlin Lazy, so it is read once on first use and then reused.
 */
package app.im.config;

import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class AlphaVideoFixHolder {
    public static final AlphaVideoFixHolder INSTANCE =
        new AlphaVideoFixHolder();

    private AlphaVideoFixHolder() {}

    private static final Lazy lazyValue =
        LazyKt.lazy(AlphaVideoFixLoader.INSTANCE);

    private final int getAlphaVideoFixValue() {
        return ((Number) lazyValue.getValue()).intValue();
    }

    /**
     * True when the cached value is 0, which also covers a failed read.
     */
    public final boolean isAlphaVideoFixOff() {
        return getAlphaVideoFixValue() == 0;
    }
}

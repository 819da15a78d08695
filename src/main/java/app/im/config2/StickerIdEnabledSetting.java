/*
 * Exposes im_et_with_stickerid as a boolean computed once by StickerIdEnabledDefault, along with a
 * constant flag that serves as its fallback.
 */
package app.im.config2;

import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class StickerIdEnabledSetting {

    public static final StickerIdEnabledSetting instance = new StickerIdEnabledSetting();

    /**
     * This is a compile-time constant, so isFlagSet always returns false.
     */
    public static final boolean flag = false;

    private static final Lazy stickerIdLazy = LazyKt.lazy(StickerIdEnabledDefault.instance);

    public final boolean isFlagSet() {
        return flag;
    }

    public final boolean isStickerIdEnabled() {
        return (Boolean) stickerIdLazy.getValue();
    }

    private StickerIdEnabledSetting() {
    }
}

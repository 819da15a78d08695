/*
 * Serves as the initializer for StickerIdEnabledSetting's Lazy, reading the boolean setting
 * im_et_with_stickerid from SettingsManager with a default of false.
 */
package app.im.config2;

import com.bytedance.ies.abmock.SettingsManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StickerIdEnabledDefault extends Lambda<Boolean> implements Function0<Boolean> {
    public static final StickerIdEnabledDefault instance = new StickerIdEnabledDefault();

    @Override
    public final Boolean invoke() {
        try {
            return SettingsManager.getInstance().getBoolean("im_et_with_stickerid", false);
        } catch (Exception e) {
            // An exception falls back to the holder's constant flag, which is false.
            return StickerIdEnabledSetting.instance.isFlagSet();
        }
    }

    StickerIdEnabledDefault() {
        super(0);
    }
}

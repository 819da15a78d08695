package lh1;

import com.bytedance.ies.abmock.SettingsManager;

/** Whether the group chat input shows the converted @ (mention) button; a remote setting, off by default. */
public final class AtConversionUtils {
    private AtConversionUtils() {
    }

    public static boolean isConvertedAtButtonEnable() {
        return SettingsManager.getInstance().getBooleanValue("im_converted_at_button", false);
    }
}

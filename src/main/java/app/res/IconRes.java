package app.res;

import com.bytedance.snail.R;

/** The post visibility sheet's close icon (privacysetting.PrivacySettingSheetBuilder). */
public final class IconRes {
    public static final int closeIcon = R.drawable.close_icon;

    private IconRes() {
    }
}

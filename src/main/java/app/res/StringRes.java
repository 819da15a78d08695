package app.res;

import com.bytedance.snail.R;

/** The post visibility sheet's title (privacysetting.PrivacySettingSheetBuilder). */
public final class StringRes {
    public static final int panelHeaderMain = R.string.privacy_sheet_title;

    private StringRes() {
    }
}

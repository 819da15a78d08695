package app.res;

import com.bytedance.snail.R;

/** Colours of the post visibility sheet (privacysetting.PrivacySettingSheetBuilder): the sheet's theme attribute, the close icon's tint. */
public final class ColorRes {
    public static final int sheetColorAttr = android.R.attr.colorBackground;
    public static final int closeIconTint = R.color.privacy_sheet_close_tint;

    private ColorRes() {
    }
}

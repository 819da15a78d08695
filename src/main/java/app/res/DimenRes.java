package app.res;

import com.bytedance.snail.R;

/** The post visibility sheet's peek height (privacysetting.PrivacySettingSheetBuilder). */
public final class DimenRes {
    public static final int sheetPeekHeight = R.dimen.privacy_sheet_peek_height;

    private DimenRes() {
    }
}

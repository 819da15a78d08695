package res;

import com.bytedance.snail.R;

/**
 * The themes of the app's dialog pages: AppCompat's light dialog (common.base.ui.BaseDialogFragment)
 * and Material's light bottom sheet dialog (common.base.ui.BaseBottomSheetDialogFragment).
 */
public final class ThemeRes {
    public static final int DIALOG = R.style.Theme_AppCompat_Light_Dialog;
    public static final int BOTTOM_SHEET_DIALOG = R.style.Theme_Design_Light_BottomSheetDialog;

    private ThemeRes() {
    }
}

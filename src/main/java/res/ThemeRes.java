package res;

import com.bytedance.snail.R;

/** The themes of the app's dialog pages (common.base.ui.BaseDialogFragment): AppCompat's light dialog. */
public final class ThemeRes {
    public static final int DIALOG = R.style.Theme_AppCompat_Light_Dialog;

    private ThemeRes() {
    }
}

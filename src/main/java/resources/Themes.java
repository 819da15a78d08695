package resources;

import com.bytedance.snail.R;

/** Themes the app's screens set on their own. */
public final class Themes {
    /** The universal popup's theme (its dialog, sheet and full-screen forms). */
    public static final int popupTheme = R.style.universal_popup_theme;

    private Themes() {
    }
}

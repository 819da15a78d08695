package resources;

import com.bytedance.snail.R;

/** The safe mode privacy setting's texts (app.safemode.SafeModePage). */
public final class SafeModeStrings {
    public static final int title = R.string.safe_mode_title;
    public static final int subtitle = R.string.safe_mode_subtitle;

    private SafeModeStrings() {
    }
}

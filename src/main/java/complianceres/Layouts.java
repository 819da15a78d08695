package complianceres;

import com.bytedance.snail.R;

/** Layout resources of the compliance screens. */
public final class Layouts {
    public static final int privacy_setting_sheet = R.layout.privacy_setting_sheet;

    private Layouts() {
    }
}

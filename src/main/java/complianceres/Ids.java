package complianceres;

import com.bytedance.snail.R;

/** Id resources of the compliance screens. */
public final class Ids {
    public static final int privacy_setting_list = R.id.privacy_setting_list;

    private Ids() {
    }
}

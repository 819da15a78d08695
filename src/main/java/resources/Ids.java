package resources;

import com.bytedance.snail.R;

/**
 * View ids the views look up.
 */
public final class Ids {
    public static final int title_tv = R.id.title_tv;
    public static final int detail_icon = R.id.detail_icon;
    public static final int emojiButtonContainer = R.id.emojiButtonContainer;

    private Ids() {
    }
}

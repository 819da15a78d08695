package resources;

import com.bytedance.snail.R;

/**
 * String ids the views show.
 */
public final class Strings {
    public static final int detail_icon_description = R.string.detail_icon_description;

    private Strings() {
    }
}

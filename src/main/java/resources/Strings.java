package resources;

import com.bytedance.snail.R;

/**
 * String ids the views show.
 */
public final class Strings {
    public static final int detail_icon_description = R.string.detail_icon_description;

    public static final int select_user_empty_result = R.string.select_user_empty_result;

    private Strings() {
    }
}

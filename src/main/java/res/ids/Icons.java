/*
 * Gives each policy row an icon constant by row name.
 */
package res.ids;

import com.bytedance.snail.R;

/** The policy rows' icons (one placeholder icon). */
public final class Icons {
    /**
     * All five fields are the same drawable id, so they compare equal.
     */
    public static final int community_guidelines = R.drawable.policy_item_icon;
    public static final int terms_of_service = R.drawable.policy_item_icon;
    public static final int privacy_policy = R.drawable.policy_item_icon;
    public static final int copyright_policy = R.drawable.policy_item_icon;
    public static final int open_source_software = R.drawable.policy_item_icon;

    private Icons() {
    }
}

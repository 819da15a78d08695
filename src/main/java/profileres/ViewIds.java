/*
 * Gathers the R.id values of the profile page's frame and of its moment cover item in one class,
 * so the profileres screens refer to them through ViewIds constants.
 */
package profileres;

import com.bytedance.snail.R;

/** Ids of the views that the profileres screens look up (R.id). */
public final class ViewIds {
    /**
     * Each constant is copied from R.id and so takes on that resource's value.
     */
    public static final int profileHeader = R.id.profileHeader;
    public static final int profileHeaderContainer = R.id.profileHeaderContainer;
    public static final int profileNavBar = R.id.profileNavBar;
    public static final int profileList = R.id.profileList;
    public static final int profileRoot = R.id.profileRoot;
    public static final int profile_item_moment_cover = R.id.profile_item_moment_cover;
    public static final int profile_item_moment_fail_mask = R.id.profile_item_moment_fail_mask;
    public static final int profile_item_moment_fail_mask_text = R.id.profile_item_moment_fail_mask_text;
    public static final int profile_item_moment_private_mask = R.id.profile_item_moment_private_mask;
    public static final int profile_item_moment_violation_mask = R.id.profile_item_moment_violation_mask;
    public static final int profile_item_moment_violation_mask_text = R.id.profile_item_moment_violation_mask_text;
    public static final int profile_moment_item_root = R.id.profile_moment_item_root;

    /**
     * The private constructor keeps the class from being made, since it holds only constants.
     */
    private ViewIds() {
    }
}

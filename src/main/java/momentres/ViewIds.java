/*
 * Re-exports the R.id values that the profile moment list's cells look up: the month and year
 * views of a title cell, and a moment cell's root, cover and mask views.
 */
package momentres;

import com.bytedance.snail.R;

/** Ids of the views that the momentres screens look up (R.id). */
public final class ViewIds {
    public static final int month = R.id.month;
    public static final int year = R.id.year;

    public static final int profile_moment_item_root = R.id.profile_moment_item_root;
    public static final int profile_item_moment_cover = R.id.profile_item_moment_cover;
    /**
     * Three masks can lie over the cover: private, failed and violation. Only the last two have a
     * text view.
     */
    public static final int profile_item_moment_private_mask = R.id.profile_item_moment_private_mask;
    public static final int profile_item_moment_fail_mask = R.id.profile_item_moment_fail_mask;
    public static final int profile_item_moment_fail_mask_text = R.id.profile_item_moment_fail_mask_text;
    public static final int profile_item_moment_violation_mask = R.id.profile_item_moment_violation_mask;
    public static final int profile_item_moment_violation_mask_text = R.id.profile_item_moment_violation_mask_text;
    private ViewIds() {
    }
}

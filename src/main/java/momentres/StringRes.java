/*
 * Re-exports string resource ids for the profile moment list: twelve month names for its month
 * titles, the text of a failed moment's mask, and the moments grid's empty-state texts. The class
 * only holds constants.
 */
package momentres;

import com.bytedance.snail.R;

/** Month names of the profile moment list's month titles (R.string). */
public final class StringRes {
    /**
     * These run January to December in calendar order, but they are separate ints rather than an
     * array, so nothing here maps a month number to its name.
     */
    public static final int month_january = R.string.month_january;
    public static final int month_february = R.string.month_february;
    public static final int month_march = R.string.month_march;
    public static final int month_april = R.string.month_april;
    public static final int month_may = R.string.month_may;
    public static final int month_june = R.string.month_june;
    public static final int month_july = R.string.month_july;
    public static final int month_august = R.string.month_august;
    public static final int month_september = R.string.month_september;
    public static final int month_october = R.string.month_october;
    public static final int month_november = R.string.month_november;
    public static final int month_december = R.string.month_december;

    /**
     * This is the text shown over a moment cover whose publish failed.
     */
    public static final int profile_moment_failed_mask_text = R.string.profile_moment_failed_mask_text;
    /** The profile moments grid's empty state (the own profile's camera button, header and body; another user's message). */
    public static final int NO_POSTS_EMPTY_HEADER = R.string.profile_no_posts_empty_header;
    public static final int NO_POSTS_EMPTY_BODY = R.string.profile_no_posts_empty_body;
    public static final int NO_POSTS_EMPTY_BUTTON = R.string.profile_no_posts_empty_button;
    public static final int NO_POSTS_YET2 = R.string.profile_no_posts_yet2;
    private StringRes() {
    }
}

package ugcres;

import com.bytedance.snail.R;

/** Texts of the moment publishing flow (res/values/part2_strings.xml). */
public final class StringRes {
    public static final int snailFeedPosted = R.string.snail_feed_posted;
    public static final int snailCouldntPostTryLaterToast = R.string.snail_couldnt_post_try_later;

    private StringRes() {
    }
}

package ugcres;

import com.bytedance.snail.R;

/** Toast icons of the moment publishing flow: posted, not posted. */
public final class IconRes {
    public static final int success = R.drawable.ugc_toast_success;
    public static final int failure = R.drawable.ugc_toast_failure;

    private IconRes() {
    }
}

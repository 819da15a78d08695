package tips;

import com.bytedance.snail.R;

import im.util.AppContextHolder;

/** Texts a reply's quote shows in place of the quoted message. */
public final class QuoteTips {
    private QuoteTips() {
    }

    /** The quoted message is there but can no longer be shown (recalled or deleted). */
    public static String unavailableText() {
        return AppContextHolder.INSTANCE.getAppContext().getString(R.string.quotedCard_MessageUnavail);
    }
}

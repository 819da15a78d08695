package relationres;

import com.bytedance.snail.R;

/** The messages of failed relation changes. */
public final class ErrorCodes {
    /** Accepting a friend request failed. */
    public static final int acceptFailed = R.string.relation_accept_failed;

    private ErrorCodes() {
    }
}

package app.resources;

import com.bytedance.snail.R;

/** Plural resources by the names the code gives them. */
public final class UnreadTypes {
    /** A share card's count line ("%1$s videos"). */
    public static final int itemCount = R.plurals.video_count;

    /** The label over the suggested-user cards. */
    public static final int unreadCountPlurals = R.plurals.suggested_user_cards;

    private UnreadTypes() {
    }
}

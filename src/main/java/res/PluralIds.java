package res;

import com.bytedance.snail.R;

/** Plural resources. */
public final class PluralIds {
    /** "N members" of a group. */
    public static final int memberCount = R.plurals.im_group_member_count;

    private PluralIds() {
    }
}

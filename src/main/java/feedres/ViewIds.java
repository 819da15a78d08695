package feedres;

import com.bytedance.snail.R;

/** Ids of the views that the feedres screens look up (R.id). */
public final class ViewIds {
    public static final int parentHashTag = R.id.parentHashTag;
    public static final int parent_hash_tag = R.id.parent_hash_tag;

    private ViewIds() {
    }
}

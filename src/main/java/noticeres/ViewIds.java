package noticeres;

import com.bytedance.snail.R;

/** Ids of the views that the noticeres screens look up (R.id). */
public final class ViewIds {
    public static final int content = R.id.content;
    public static final int image = R.id.image;
    public static final int title = R.id.title;
    public static final int unread = R.id.unread;

    private ViewIds() {
    }
}

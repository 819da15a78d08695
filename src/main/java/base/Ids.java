package base;

import com.bytedance.snail.R;

/** Ids of the views that the base screens look up (R.id). */
public final class Ids {
    public static final int contentView = R.id.contentView;
    public static final int webView = R.id.webView;

    private Ids() {
    }
}

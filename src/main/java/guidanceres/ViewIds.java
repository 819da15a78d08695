package guidanceres;

import com.bytedance.snail.R;

/** Ids of the views that the guidanceres screens look up (R.id). */
public final class ViewIds {
    public static final int adaptiveContainer = R.id.adaptiveContainer;
    public static final int content = R.id.content;
    public static final int contentHost = R.id.contentHost;

    private ViewIds() {
    }
}

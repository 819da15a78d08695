package momentres;

import com.bytedance.snail.R;

/** Drawables of the profile moments grid (R.drawable): its empty state's art. */
public final class DrawableRes {
    public static final int EMPTY_ICON = R.drawable.moments_empty;

    private DrawableRes() {
    }
}

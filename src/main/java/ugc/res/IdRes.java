package ugc.res;

import com.bytedance.snail.R;

/** Ids of the views that the ugc.res screens look up (R.id). */
public final class IdRes {
    public static final int previewContainer = R.id.previewContainer;

    private IdRes() {
    }
}

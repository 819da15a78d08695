package app.resources;

import com.bytedance.snail.R;

/** The layout app.widget.ProgressFrameLayout inflates into itself (its spinner). */
public final class ResLayouts {
    public static final int resId = R.layout.progress_frame_layout;

    private ResLayouts() {
    }
}

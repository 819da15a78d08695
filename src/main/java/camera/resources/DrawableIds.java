package camera.resources;

import com.bytedance.snail.R;

/** The camera tab's drawables by the names its code gives them. */
public final class DrawableIds {
    private DrawableIds() {
    }

    /** The focus mark shown where the preview is tapped. */
    public static final int tapRippleIcon = R.drawable.camera_tap_focus;
}

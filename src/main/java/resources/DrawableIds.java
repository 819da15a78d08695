package resources;

import com.bytedance.snail.R;

/** Drawable resources by the names the code gives them. */
public final class DrawableIds {
    private DrawableIds() {
    }

    /** The round backdrop of the chat input's camera button. */
    public static final int cameraButtonBackground = R.drawable.im_camera_button_background;
}

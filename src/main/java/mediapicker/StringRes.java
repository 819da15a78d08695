package mediapicker;

import com.bytedance.snail.R;

/** Strings of the media picker. */
public final class StringRes {
    public static final int cameraRecentsHeader = R.string.media_picker_camera_recents_header;

    private StringRes() {
    }
}

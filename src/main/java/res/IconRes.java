package res;

import com.bytedance.snail.R;

/** Icons the camera tab's code names (tinted through BadgeBuilder). */
public final class IconRes {
    /** Flash on: a full square; off: a small one. */
    public static final int flashOn = R.drawable.camera_flash_on;
    public static final int flashOff = R.drawable.camera_flash_off;

    /** Beauty on: a full square; off: a small one. */
    public static final int BEAUTY_ON = R.drawable.camera_beauty_on;
    public static final int BEAUTY_OFF = R.drawable.camera_beauty_off;

    /** The album button: a square frame. */
    public static final int ALBUM = R.drawable.camera_album_icon;

    private IconRes() {
    }
}

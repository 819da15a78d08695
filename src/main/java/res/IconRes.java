package res;

import com.bytedance.snail.R;

/** Icons the camera tab's code names (tinted through BadgeBuilder). */
public final class IconRes {
    /** Flash on: a full square; off: a small one. */
    public static final int flashOn = R.drawable.camera_flash_on;
    public static final int flashOff = R.drawable.camera_flash_off;

    private IconRes() {
    }
}

package settings;

import app.abtest2.AbTestManager;

/**
 * Whether photos are taken through the camera's capture path (with the high-quality capture option) rather than as a
 * screenshot of the preview: an experiment switch, off unless the experiment turns it on.
 */
public final class TakePictureSettings {

    private TakePictureSettings() {
    }

    public static boolean isEnabled() {
        return AbTestManager.getInstance().getBoolean(true, "cam_take_picture_capture", 31744, false);
    }
}

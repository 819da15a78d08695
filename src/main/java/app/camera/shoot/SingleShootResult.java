package app.camera.shoot;

import android.graphics.Bitmap;

/**
 * One shot of the camera: the bitmap (null when the shot failed) and whether it came from a
 * capture (true) or from a screenshot of the preview (false).
 */
public final class SingleShootResult extends CameraShootBase {
    private final Bitmap bitmap;
    private final boolean fromCapture;

    public SingleShootResult(Bitmap bitmap, boolean fromCapture) {
        super(null);
        this.bitmap = bitmap;
        this.fromCapture = fromCapture;
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public String toString() {
        return "SingleShootResult(bitmap=" + bitmap + ", fromCapture=" + fromCapture + ")";
    }
}

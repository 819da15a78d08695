package detection;

import android.graphics.Rect;

/**
 * Where one detected face is, in preview coordinates.
 */
public final class FaceRect {
    private final Rect rect;

    public FaceRect(Rect rect) {
        this.rect = rect;
    }

    public Rect getRect() {
        return rect;
    }
}

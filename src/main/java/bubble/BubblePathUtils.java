package bubble;

import android.graphics.Path;
import android.graphics.RectF;

/** The text sticker's bubble: the background shape behind its lines. */
public final class BubblePathUtils {
    private BubblePathUtils() {
    }

    /**
     * Adds the lines' rects to the path as one shape (their union). With roundEnds the shape's
     * left and right ends are half circles (each rect as a pill), else plain rects; the drawer's
     * corner effect rounds the rest.
     */
    public static void fillBubblePath(Path path, RectF[] lineRects, boolean roundEnds) {
        Path union = new Path();
        for (RectF rect : lineRects) {
            if (rect == null || rect.isEmpty()) {
                continue;
            }
            Path line = new Path();
            if (roundEnds) {
                float radius = rect.height() / 2f;
                line.addRoundRect(rect, radius, radius, Path.Direction.CW);
            } else {
                line.addRect(rect, Path.Direction.CW);
            }
            union.op(line, Path.Op.UNION);
        }
        path.addPath(union);
    }
}

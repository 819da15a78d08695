/*
 * Draws onto a supplied Canvas and is told when it is detached.
 */
package app.gesture;

import android.graphics.Canvas;

public interface OverlayRenderer {
    void onDetached();

    void onDraw(Canvas canvas);
}

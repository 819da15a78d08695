/*
 * Saves an alpha layer on a canvas, choosing the saveLayerAlpha overload by platform level.
 */
package graphics.compat;

import android.graphics.Canvas;
import android.os.Build;

public class CanvasCompat {
	public static int saveLayerAlpha(Canvas canvas, float left,
			float top, float right, float bottom, int alpha) {
		// Level 21 fails this strict test and so uses the flagged overload.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
			return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
		} else {
			return canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
		}
	}
}

package render.node;

import android.graphics.Canvas;

/** The page a RenderContext renders into: redrawn on reset/destroy, drawn over on dispatchDraw. */
public interface PageHost {
    void invalidate();

    void onDraw(Canvas canvas);
}

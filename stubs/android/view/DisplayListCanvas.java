// Stand-in for the platform's hidden android.view.DisplayListCanvas of API 23-28 (gone from the API 35 framework):
// a canvas on the bitmap its RenderNode records into; drawing a node draws that node's recording at its position.
package android.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class DisplayListCanvas extends Canvas {
    DisplayListCanvas(Bitmap bitmap) {
        super(bitmap);
    }

    public void drawRenderNode(RenderNode renderNode) {
        if (renderNode.getDisplayList() != null) {
            drawBitmap(renderNode.getDisplayList(), renderNode.left, renderNode.top, null);
        }
    }
}

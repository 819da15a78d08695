// Stand-in for the platform's hidden android.view.HardwareCanvas of API 21-22 (gone from the API 35 framework):
// the canvas a RenderNode's start gives there; drawing a node draws that node's recording at its position.
package android.view;

import android.graphics.Canvas;

public abstract class HardwareCanvas extends Canvas {
    public void drawRenderNode(RenderNode renderNode) {
        if (renderNode.getDisplayList() != null) {
            drawBitmap(renderNode.getDisplayList(), renderNode.left, renderNode.top, null);
        }
    }
}

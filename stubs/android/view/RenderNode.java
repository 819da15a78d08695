// Stand-in for the platform's hidden android.view.RenderNode of API 21-28 (gone from the API 35 framework this build
// runs on): the node records into a bitmap of the size start() is given; end() keeps it as the node's display list.
package android.view;

import android.graphics.Bitmap;

public class RenderNode {
    private Bitmap recording;
    private Bitmap displayList;
    int left;
    int top;

    public static RenderNode create(String name, View owningView) {
        return new RenderNode();
    }

    public DisplayListCanvas start(int width, int height) {
        recording = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        return new DisplayListCanvas(recording);
    }

    public void end(DisplayListCanvas canvas) {
        displayList = recording;
    }

    public void end(HardwareCanvas canvas) {
        displayList = recording;
    }

    public boolean isValid() {
        return displayList != null;
    }

    public boolean setLeftTopRightBottom(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        return true;
    }

    Bitmap getDisplayList() {
        return displayList;
    }
}

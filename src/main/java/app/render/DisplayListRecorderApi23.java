/*
 * Records drawing into an android.view.RenderNode. beginRecording starts the node at the given
 * size and returns its canvas, and endRecording must get that same canvas back.
 */
package app.render;

import android.graphics.Canvas;
import android.view.DisplayListCanvas;
import android.view.RenderNode;

class DisplayListRecorderApi23 extends DisplayListRecorder {
    private RenderNode renderNode;

    @Override
    void initNode() {
        this.renderNode = RenderNode.create("", null);
    }

    @Override
    public void drawInto(Canvas canvas) {
        ((DisplayListCanvas) canvas).drawRenderNode(this.renderNode);
    }

    @Override
    public DisplayListCanvas beginRecording(int width, int height) {
        return this.renderNode.start(width, height);
    }

    @Override
    public void endRecording(Canvas canvas) {
        // A canvas that is not a DisplayListCanvas fails the cast with ClassCastException, so pass
        // the one beginRecording returned.
        this.renderNode.end((DisplayListCanvas) canvas);
    }

    @Override
    public Object getDisplayList() {
        return this.renderNode;
    }

    @Override
    public boolean isValid() {
        return this.renderNode.isValid();
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        this.renderNode.setLeftTopRightBottom(left, top, right, bottom);
    }
}

/*
 * Records into the android.graphics RenderNode. beginRecording ignores its arguments and takes its
 * size from the node's own position, so setBounds must run first. endRecording ignores its canvas
 * argument.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

class RecordingDisplayListRecorder extends DisplayListRecorder {
    private RenderNode renderNode;

    @Override
    void initNode() {
        this.renderNode = new RenderNode("");
    }

    @Override
    public void drawInto(Canvas canvas) {
        ((RecordingCanvas) canvas).drawRenderNode(this.renderNode);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        this.renderNode.setPosition(left, top, right, bottom);
    }

    @Override
    public RecordingCanvas beginRecording(int width, int height) {
        return this.renderNode.beginRecording();
    }

    @Override
    public void endRecording(Canvas canvas) {
        this.renderNode.endRecording();
    }

    @Override
    public Object getDisplayList() {
        return this.renderNode;
    }

    @Override
    public boolean isValid() {
        // Reports whether the node currently holds a recorded display list.
        return this.renderNode.hasDisplayList();
    }
}

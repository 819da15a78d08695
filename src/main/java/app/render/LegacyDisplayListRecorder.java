/*
 * Records into a RenderNode like the API 23 recorder, except that start is found by reflection
 * once and cached in a static field shared by all instances. It is then invoked with the width and
 * height. Any failure in the lookup or the call surfaces as a RuntimeException wrapping the cause.
 */
package app.render;

import android.graphics.Canvas;
import android.view.HardwareCanvas;
import android.view.RenderNode;

import java.lang.reflect.Method;

class LegacyDisplayListRecorder extends DisplayListRecorder {
    /**
     * volatile, so a Method stored by one thread is seen by others. Threads racing on first use
     * only repeat the lookup.
     */
    private static volatile Method startMethod;
    private RenderNode renderNode;

    @Override
    void initNode() {
        this.renderNode = RenderNode.create("", null);
    }

    @Override
    public void drawInto(Canvas canvas) {
        ((HardwareCanvas) canvas).drawRenderNode(this.renderNode);
    }

    @Override
    public HardwareCanvas beginRecording(int width, int height) {
        try {
            if (startMethod == null) {
                // RenderNode.start(int, int) is hidden on these API levels, so it is reached reflectively
                Class nodeClass = RenderNode.class;
                Class intType = Integer.TYPE;
                Method declaredMethod = nodeClass.getDeclaredMethod("start", intType, intType);
                // setAccessible(true) turns off the access check on the cached Method.
                declaredMethod.setAccessible(true);
                startMethod = declaredMethod;
            }
            // Method.invoke needs boxed arguments. An exception thrown inside start arrives
            // wrapped and is caught below too.
            return (HardwareCanvas) startMethod.invoke(this.renderNode, Integer.valueOf(width), Integer.valueOf(height));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void endRecording(Canvas canvas) {
        this.renderNode.end((HardwareCanvas) canvas);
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

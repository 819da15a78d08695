/*
 * Forwards values into its own AnimationSpec: updateArray reads fields from index 0, while
 * setFlags, setDuration and setTimeout call setOrder, setDelay and setDuration respectively.
 */
package render;

import app.animation.AnimationSpec;

import com.bytedance.sdui.render.bridge.ReadableArray;

public abstract class BaseRenderPatch {
    protected AnimationSpec renderer = new  AnimationSpec();

    public void updateArray(ReadableArray readableArray) {
        renderer.readFields(readableArray,0);
    }

    public void setFlags(int i) {
        renderer.setOrder(i);
    }

    public void setDuration(long j) {
        renderer.setDelay(j);
    }

    public void setTimeout(long j) {
        renderer.setDuration(j);
    }
}

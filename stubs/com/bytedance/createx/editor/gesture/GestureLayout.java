// Stand-in for the CreateX editor SDK's gesture layout (the editing canvas that reports touch gestures); only its
// listener type is named (gesture.view.GestureViewListener).
package com.bytedance.createx.editor.gesture;

public final class GestureLayout {
    private GestureLayout() {
    }

    /** Told of the gestures on the editing canvas. */
    public interface OnGestureListener {
    }
}

/*
 * Picks a display-list recorder for the running Android version. Each recorder works the same way:
 * beginRecording returns a canvas to draw on, endRecording closes it, and drawInto draws the
 * recorded node onto another hardware canvas.
 */
package app.render;

import android.graphics.Canvas;
import android.os.Build;

public abstract class DisplayListRecorder {
    public abstract Canvas beginRecording(int width, int height);

    public abstract void drawInto(Canvas canvas);

    abstract void initNode();

    public abstract void endRecording(Canvas canvas);

    public abstract Object getDisplayList();

    public abstract boolean isValid();

    public abstract void setBounds(int left, int top, int right, int bottom);

    public static DisplayListRecorder create() {
        DisplayListRecorder displayListRecorder;
        // SDK 29 and up use the android.graphics RenderNode, 23 to 28 the android.view one, and
        // older versions the reflective path. initNode runs before the recorder is returned, so
        // every recorder has a node.
        if (Build.VERSION.SDK_INT >= 29) {
            displayListRecorder = new RecordingDisplayListRecorder();
        } else if (Build.VERSION.SDK_INT >= 23) {
            displayListRecorder = new DisplayListRecorderApi23();
        } else {
            displayListRecorder = new LegacyDisplayListRecorder();
        }
        displayListRecorder.initNode();
        return displayListRecorder;
    }

    DisplayListRecorder() {
    }
}

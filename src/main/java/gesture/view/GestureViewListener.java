/*
 * A GestureLayout gesture listener that also exposes a View through getView.
 */
package gesture.view;

import android.view.View;

import com.bytedance.createx.editor.gesture.GestureLayout;

public interface GestureViewListener extends GestureLayout.OnGestureListener {
    public View getView();
}

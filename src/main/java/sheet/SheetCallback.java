/*
 * Receives a TuxSheet's state changes and slide offsets, and reports whether dragging is allowed.
 */
package sheet;

import com.bytedance.tux.sheet.sheet.TuxSheet;

public interface SheetCallback {
    void onStateChanged(TuxSheet sheet, int newState);

    boolean isDraggable();

    void onSlide(TuxSheet sheet, float slideOffset);
}

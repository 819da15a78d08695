/*
 * Measures a view's vertical placement: PosInfo gets the visible rectangle's top and bottom, then
 * the on-screen top and that top plus the full view height.
 */
package app.actionsheet;

import android.graphics.Rect;
import android.view.View;

public final class ViewLocator {

    public static final ViewLocator INSTANCE = new ViewLocator();

    private ViewLocator() {
    }

    public final PosInfo locate(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new PosInfo(rect.top, rect.bottom, location[1], location[1] + view.getHeight());
    }
}

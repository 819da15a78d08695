package com.ss.android.ugc.aweme.base.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

/** The display's own size. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The real size of the default display in pixels (width, height), with system bars; {-1, -1} when it cannot be read. */
    public static int[] getRealSize(Context context) {
        WindowManager windowManager = context == null ? null : (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager == null ? null : windowManager.getDefaultDisplay();
        if (display == null) {
            return new int[] {-1, -1};
        }
        Point size = new Point();
        display.getRealSize(size);
        return new int[] {size.x, size.y};
    }
}

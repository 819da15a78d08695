// Stand-in for the APM SDK's display info: the default display's refresh rate (whole frames per second)
// and the time of one frame at that rate.
package utils;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import app.meta.AppContext;

public final class DisplayInfo {
    private DisplayInfo() {
    }

    public static int getRefreshRate() {
        DisplayManager displays = (DisplayManager) AppContext.getContext().getSystemService(Context.DISPLAY_SERVICE);
        Display display = displays == null ? null : displays.getDisplay(Display.DEFAULT_DISPLAY);
        int rate = display == null ? 0 : Math.round(display.getRefreshRate());
        return rate > 0 ? rate : 60;
    }

    public static float getFrameIntervalMs() {
        return 1000f / getRefreshRate();
    }
}

/*
 * Tracks soft keyboard visibility from the heights the host reports to onSizeMeasured. The first
 * accepted height becomes the baseline. A later change of at least 80 dp, converted through
 * UiUtils.dpToPx, marks the keyboard shown if the content shrank or hidden if it grew, notifies
 * listeners and moves the baseline. When the RomDetector check passes, some heights are discarded,
 * and on API level R toggles closer than 100 ms apart are dropped.
 */
package keyboard;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;


import java.util.ArrayList;
import java.util.List;

import app.device2.RomDetector;
import app.util3.UiUtils;

/**
 * Detects soft keyboard state by measuring the desired content height.
 */
public class SoftKeyboardMonitor {

    private static final String logTag = "a";
    protected boolean keyboardShown;
    protected int previousHeight;
    private int initialHeight;
    /**
     * Created by the first addListener, so notify and remove both handle null.
     */
    private List<SoftKeyboardListener> listeners;

    private long lastToggleTime;

    public void addListener(SoftKeyboardListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void removeListener(SoftKeyboardListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public void onSizeMeasured(Context context, int measuredHeightSpec) {
        int height = View.MeasureSpec.getSize(measuredHeightSpec);
        if (isIgnoredHeight(context, height)) {
            return;
        }

        // Zero marks an unset baseline, so the first usable height is only recorded.
        if (previousHeight == 0) {
            previousHeight = height;
            return;
        }

        if (previousHeight == height) {
            return;
        }

        // A positive value means the content got shorter: going from 2000 to 1200 gives 800,
        // reported as shown with change 800.
        final int change = previousHeight - height;
        final int absChange = Math.abs(change);
        // Smaller changes leave the baseline unchanged, so several small steps add up until one
        // comparison crosses the threshold.
        if (absChange < UiUtils.dpToPx(context, 80.0F)) {
            return;
        }

        // Nanoseconds divided by a million give milliseconds. A change within 100 ms of the last
        // accepted one is dropped without moving the baseline.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            long current = System.nanoTime() / 1000000;
            if (current - lastToggleTime <= 100) {
                return;
            }
            lastToggleTime = current;
        }

        if (change > 0) {
            Log.d(logTag, "Soft keyboard is shown");
            keyboardShown = true;
        } else {
            Log.d(logTag, "Soft keyboard is hidden");
            keyboardShown = false;
        }
        notifyListeners(keyboardShown, Math.abs(change));
        previousHeight = height;
    }

    protected void notifyListeners(boolean isShowing, int change) {
        if (listeners != null) {
            // Listeners are called in insertion order; adding or removing one from inside a
            // callback would break the ArrayList iteration.
            for (SoftKeyboardListener listener : listeners) {
                listener.onKeyboardChanged(isShowing, change);
            }
        }
    }

    protected boolean isIgnoredHeight(Context context, int height) {
        if (!RomDetector.isVivo()) {
            return false;
        }

        int screenHeight = UiUtils.getScreenHeight(context);
        Log.d(logTag, "height: " + height + "  screenHeight:" + screenHeight);
        if (height > screenHeight) {
            return true;
        }

        if (hasHeightChanged(screenHeight)) {
            return true;
        }

        return false;
    }

    /**
     * The first screen height seen is kept. Whenever the current screen height differs from it,
     * every measurement is ignored until they match again.
     */
    private boolean hasHeightChanged(int screenHeight) {
        if (initialHeight == 0) {
            initialHeight = screenHeight;
            return false;
        }

        return initialHeight != screenHeight;
    }
}

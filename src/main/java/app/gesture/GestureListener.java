/*
 * Callbacks that MultiTouchGestureDetector drives with raw down and up events, confirmed taps,
 * double taps, long presses, and multi-finger scale, rotation and pan. GestureListenerHelper
 * supplies static empty bodies for onDown, onPointerDown and onPointerUp that implementers can
 * delegate to; its onDown still rejects a null event.
 */
package app.gesture;

import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public interface GestureListener {

    public static final class GestureListenerHelper {
        public static void onDown(GestureListener gestureListener, MotionEvent motionEvent) {
            Intrinsics.checkNotNullParameter(motionEvent, "e");
        }

        public static void onPointerDown(GestureListener gestureListener) {
        }

        public static void onPointerUp(GestureListener gestureListener) {
        }
    }

    void onDown(MotionEvent motionEvent);

    boolean onDoubleTapUp(MotionEvent motionEvent);

    void onLongPress(MotionEvent motionEvent);

    void onPointerDown();

    void onPointerUp();

    /**
     * The detector passes the change in whole degrees since its last rotation report.
     */
    void onRotate(float degrees);

    /**
     * The detector passes the ratio of the current pointer spread to the spread at its last scale
     * report.
     */
    void onScale(float scaleFactor);

    boolean onSingleTapConfirmed(MotionEvent motionEvent);

    boolean onTouchEvent(MotionEvent motionEvent);

    /**
     * The offsets are how far the pointers' centroid has moved, in pixels, since the last
     * transform report.
     */
    void onTransform(int pointerCount, float deltaX, float deltaY);

    void onUp(MotionEvent motionEvent);
}

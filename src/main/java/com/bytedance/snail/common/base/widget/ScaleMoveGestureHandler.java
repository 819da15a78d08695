/*
 * Turns the MotionEvents a caller forwards to handleTouchEvent into move and scale updates. A
 * small state machine (IGNORE, MOVING, SCALING) uses pointer count and action to decide whether a
 * gesture starts, switches or ends. updateGesture then turns each move into deltas against the
 * pointer positions stored in firstPoint and secondPoint. Those positions are cleared whenever the
 * gesture changes shape, so the next move re-seeds them instead of jumping. All three callbacks
 * are optional.
 */
package com.bytedance.snail.common.base.widget;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/** Tracks one-finger moves and two-finger scaling and reports them through callbacks. */
public class ScaleMoveGestureHandler {

    public enum GestureState {
        IGNORE,
        SCALING,
        MOVING
    }

    private GestureState gestureState = GestureState.IGNORE;
    private PointF firstPoint;
    private PointF secondPoint;

    /**
     * panEnabled lets a single pointer start a MOVING gesture, and scaleEnabled lets a second
     * pointer turn MOVING into SCALING.
     */
    private boolean panEnabled;
    private boolean scaleEnabled;

    /**
     * Returns true once a gesture is active, so the caller can report the event as consumed. The
     * action codes are MotionEvent's masked values: 1 up, 2 move, 3 cancel, 5 pointer down, 6
     * pointer up.
     */
    public final boolean handleTouchEvent(View view, MotionEvent event, Function1<? super MotionEvent, Unit> onGestureStart, Function5<? super Float, ? super Float, ? super Double, ? super Integer, ? super Integer, Unit> onGestureUpdate, Function0<Unit> onGestureEnd) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(event, "event");
        int actionMasked = event.getActionMasked();
        // A second finger going down asks the parent not to intercept, so a scrolling container
        // cannot take over the scale. Up or cancel below hands interception back.
        if (actionMasked == 5) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        if (actionMasked == 1 || actionMasked == 3) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        // Two pointers while idle begin SCALING, except on up or cancel, which only resets,
        // reports the end and declines the event.
        if (this.gestureState == GestureState.IGNORE && event.getPointerCount() == 2) {
            if (actionMasked == 1 || actionMasked == 3) {
                this.gestureState = GestureState.IGNORE;
                this.firstPoint = null;
                this.secondPoint = null;
                if (onGestureEnd != null) {
                    onGestureEnd.invoke();
                    return false;
                }
                return false;
            }
            this.gestureState = GestureState.SCALING;
            if (onGestureStart != null) {
                onGestureStart.invoke(event);
            }
        } else if (this.panEnabled && this.gestureState == GestureState.IGNORE && event.getPointerCount() == 1) {
            this.gestureState = GestureState.MOVING;
            if (onGestureStart != null) {
                onGestureStart.invoke(event);
            }
        }
        if (this.gestureState == GestureState.IGNORE) {
            return false;
        }
        int action = event.getActionMasked();
        if (action != 1) {
            if (action == 2) {
                updateGesture(event, onGestureUpdate);
                return true;
            } else if (action != 3) {
                if (action != 5) {
                    if (action != 6) {
                        return true;
                    }
                    // When a finger lifts, the gesture drops back to MOVING with cleared points,
                    // so the remaining finger's next move seeds a fresh position rather than being
                    // diffed against the other finger's.
                    this.gestureState = GestureState.MOVING;
                    this.firstPoint = null;
                    this.secondPoint = null;
                    return true;
                }
                // Clearing firstPoint stops the next update from diffing a different pointer 0
                // against the old one. Switching to SCALING needs scaleEnabled and exactly two
                // pointers.
                if (this.gestureState == GestureState.MOVING) {
                    this.firstPoint = null;
                    if (this.scaleEnabled && event.getPointerCount() == 2) {
                        this.gestureState = GestureState.SCALING;
                        return true;
                    }
                }
                return true;
            }
        }
        this.gestureState = GestureState.IGNORE;
        this.firstPoint = null;
        this.secondPoint = null;
        if (onGestureEnd != null) {
            onGestureEnd.invoke();
        }
        return true;
    }

    /**
     * Compares the current pointer positions with the ones stored on the previous call, reports
     * the change, then stores the current ones. The first move after a reset only seeds the
     * points, so it reports zero deltas and a scale of 1.0.
     */
    private final void updateGesture(MotionEvent event, Function5<? super Float, ? super Float, ? super Double, ? super Integer, ? super Integer, Unit> onGestureUpdate) {
        if (this.gestureState == GestureState.SCALING) {
            if (event.getPointerCount() < 2) {
                return;
            }
            float firstX = event.getX(0);
            float firstY = event.getY(0);
            float secondX = event.getX(1);
            float secondY = event.getY(1);
            if (this.firstPoint == null) {
                this.firstPoint = new PointF(firstX, firstY);
            }
            PointF lastFirst = this.firstPoint;
            if (lastFirst == null) {
                return;
            }
            if (this.secondPoint == null) {
                this.secondPoint = new PointF(secondX, secondY);
            }
            PointF lastSecond = this.secondPoint;
            if (lastSecond == null) {
                return;
            }
            // Scale is the ratio of the current finger distance to the previous one: fingers 100
            // px apart that are now 150 px apart give 1.5. Coinciding stored points make the
            // divisor 0, and the double division then yields Infinity, or NaN when both distances
            // are 0, rather than throwing.
            double previousDistance = Math.sqrt((double) ((lastSecond.x - lastFirst.x) * (lastSecond.x - lastFirst.x)) + ((lastSecond.y - lastFirst.y) * (lastSecond.y - lastFirst.y)));
            double scale = Math.sqrt((double) ((secondX - firstX) * (secondX - firstX)) + ((secondY - firstY) * (secondY - firstY))) / previousDistance;
            float deltaX = firstX - lastFirst.x;
            float deltaY = firstY - lastFirst.y;
            lastFirst.set(firstX, firstY);
            lastSecond.set(secondX, secondY);
            if (onGestureUpdate != null) {
                // Deltas follow pointer 0 only, and its current position, truncated to int, is
                // passed as the last two arguments.
                onGestureUpdate.invoke(Float.valueOf(deltaX), Float.valueOf(deltaY), Double.valueOf(scale), Integer.valueOf((int) firstX), Integer.valueOf((int) firstY));
                return;
            }
            return;
        }
        if (this.gestureState == GestureState.MOVING) {
            float x = event.getX(0);
            float y = event.getY(0);
            if (this.firstPoint == null) {
                this.firstPoint = new PointF(x, y);
            }
            PointF lastPoint = this.firstPoint;
            if (lastPoint == null) {
                return;
            }
            float deltaX = x - lastPoint.x;
            float deltaY = y - lastPoint.y;
            lastPoint.set(x, y);
            if (onGestureUpdate != null) {
                // Pan updates carry a fixed scale of 1.0 and (0, 0) as the last two arguments.
                onGestureUpdate.invoke(Float.valueOf(deltaX), Float.valueOf(deltaY), Double.valueOf(1.0d), 0, 0);
            }
        }
    }
}

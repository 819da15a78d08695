/*
 * Turns a View's raw MotionEvents into GestureListener calls. Down, up and pointer changes are
 * forwarded directly. Taps, long presses and double taps come from a platform
 * GestureDetectorCompat. Scale, rotation and pan are computed from the pointers' centroid, spread
 * and angle. The owner must pass every touch event to onTouchEvent, which keeps a start value and
 * a current value for focus, span and angle between calls. Each change is reported once it passes
 * a threshold, and the start value is then moved up to the current one, so every report is
 * incremental. An up event zeroes all of this state.
 */
package app.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.GestureDetectorCompat;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTouchGestureDetector {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    /**
     * Angles are in degrees in the range 0 to 360; startAngle is the baseline of the last rotation
     * report.
     */
    private float currentAngle;
    /**
     * Span is the pointers' spread; for two pointers it equals the distance between them, and for
     * a single pointer it is 0.
     */
    private float currentSpan;
    private final GestureDetectorCompat gestureDetector;
    /**
     * When both lastFocusX and lastFocusY are 0, onTouchEvent treats the focus as unset and
     * re-baselines on the next move.
     */
    private float lastFocusX;
    private float lastFocusY;
    private final GestureListener listener;
    private float startAngle;
    private float startFocusX;
    private float startFocusY;
    private float startSpan;
    /**
     * Position of the first tap's up event, which the double-tap listener compares against the
     * second tap.
     */
    private float tapX;
    private float tapY;
    private final View view;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public MultiTouchGestureDetector(Context context, View view, GestureListener gestureListener) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(gestureListener, "mListener");
        this.context = context;
        this.view = view;
        this.listener = gestureListener;
        GestureDetectorCompat detector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent event) {
                if (event != null) {
                    listener.onLongPress(event);
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                // Remember where the last tap landed for the double-tap distance check
                if (event != null) {
                    tapX = event.getX();
                    tapY = event.getY();
                }
                // onTouchEvent ignores the detector's return value, so returning false here only
                // records the position.
                return false;
            }

            @Override
            public boolean onDown(MotionEvent event) {
                return true;
            }
        });
        detector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            // Storing the slop squared lets isNearLastTap compare squared distances without a
            // square root; a 100 px slop gives 10000.
            private final float doubleTapSlopSquare;

            {
                ViewConfiguration configuration = ViewConfiguration.get(MultiTouchGestureDetector.this.context);
                Intrinsics.checkNotNullExpressionValue(configuration, "ViewConfiguration.get(mContext)");
                float slop = configuration.getScaledDoubleTapSlop();
                ViewConfiguration otherConfiguration = ViewConfiguration.get(MultiTouchGestureDetector.this.context);
                Intrinsics.checkNotNullExpressionValue(otherConfiguration, "ViewConfiguration.get(mContext)");
                doubleTapSlopSquare = slop * otherConfiguration.getScaledDoubleTapSlop();
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                return event != null ? listener.onSingleTapConfirmed(event) : false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent event) {
                boolean handled = false;
                // Action 1 is ACTION_UP, so a double tap is judged only when the second finger
                // lifts.
                if (event != null && event.getAction() == 1) {
                    int measuredWidth = MultiTouchGestureDetector.this.view.getMeasuredWidth();
                    int measuredHeight = MultiTouchGestureDetector.this.view.getMeasuredHeight();
                    // The edge margin is a tenth of the measured size; a 1080 px wide view gets a
                    // 108 px horizontal margin.
                    int marginX = measuredWidth / 10;
                    int marginY = measuredHeight / 10;
                    // tapX and tapY still hold the first tap's up position, so a second tap that
                    // lands too far from it is rejected.
                    if (!isNearLastTap(event)) {
                        return false;
                    }
                    // Double taps close to the view's edges are ignored
                    if (!isInEdge(event, measuredWidth, measuredHeight, marginX, marginY)) {
                        handled = listener.onDoubleTapUp(event);
                    }
                }
                return handled;
            }

            private boolean isInEdge(MotionEvent event, int width, int height, int marginX, int marginY) {
                float x = event.getX();
                float horizontalMargin = marginX;
                // Any single edge counts: with width 1000 and margin 100, x = 950 gives 1000 - 950
                // = 50 < 100, so the tap is in the edge.
                if (!(x < horizontalMargin) && !(width - event.getX() < horizontalMargin)) {
                    float y = event.getY();
                    float verticalMargin = marginY;
                    if (!(y < verticalMargin) && !(height - event.getY() < verticalMargin)) {
                        return false;
                    }
                }
                return true;
            }

            private boolean isNearLastTap(MotionEvent event) {
                float dx = event.getX() - tapX;
                float dy = event.getY() - tapY;
                return dx * dx + dy * dy < doubleTapSlopSquare;
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                // Returns false because the double tap is handled when the second tap lifts, in
                // onDoubleTapEvent.
                return false;
            }
        });
        Unit unit = Unit.INSTANCE;
        this.gestureDetector = detector;
    }

    private final float getAngleDelta() {
        // The int cast truncates toward zero, so 12.7 - 10.2 gives 2, and small differences drop
        // to whole degrees.
        return (int) (this.currentAngle - this.startAngle);
    }

    private final float getFocusDeltaX() {
        return this.lastFocusX - this.startFocusX;
    }

    private final float getFocusDeltaY() {
        return this.lastFocusY - this.startFocusY;
    }

    private final float getScaleFactor() {
        float span = this.startSpan;
        // A zero start span means no baseline yet; returning 1 means no scaling and avoids
        // dividing by zero.
        if (span > ((float) 0)) {
            return this.currentSpan / span;
        }
        return 1.0f;
    }

    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int actionMasked = motionEvent.getActionMasked();
        int pointerCount = motionEvent.getPointerCount();
        float angle = 0.0f;
        boolean upOrCancel = true;
        // The codes are MotionEvent actions: 0 DOWN, 1 UP, 2 MOVE, 3 CANCEL, 5 POINTER_DOWN and 6
        // POINTER_UP.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 5) {
                    if (actionMasked == 6) {
                        this.listener.onPointerUp();
                    }
                } else {
                    this.listener.onPointerDown();
                }
            } else {
                // Zeroing lastFocusX and lastFocusY also makes the next gesture's first move
                // re-baseline through resetStart.
                this.currentSpan = 0.0f;
                this.startSpan = 0.0f;
                this.currentAngle = 0.0f;
                this.startAngle = 0.0f;
                this.lastFocusX = 0.0f;
                this.lastFocusY = 0.0f;
                this.startFocusX = 0.0f;
                this.startFocusY = 0.0f;
                this.listener.onUp(motionEvent);
            }
        } else {
            this.listener.onDown(motionEvent);
        }
        // The platform detector is fed the initial down and only events with at most one pointer,
        // so multi-finger movement is never seen as a tap or long press.
        if (actionMasked == 0 || motionEvent.getPointerCount() <= 1) {
            this.gestureDetector.onTouchEvent(motionEvent);
        }
        if (!(actionMasked == 1 || actionMasked == 3)) {
            upOrCancel = false;
        }
        // Up and cancel return here, before any multi-touch math runs.
        if (upOrCancel) {
            return true;
        }
        // The baseline is reset whenever the set of pointers changes, and on a move that arrives
        // while the focus is still unset.
        boolean resetStart = actionMasked == 0 || actionMasked == 6 || actionMasked == 5 || (actionMasked == 2 && this.lastFocusX == 0.0f && this.lastFocusY == 0.0f);
        boolean pointerUp = actionMasked == 6;
        // The pointer going up is left out of the calculations
        int actionIndex = pointerUp ? motionEvent.getActionIndex() : -1;
        // ACTION_POINTER_UP always has at least two pointers, so activeCount never drops below 1.
        int activeCount = pointerUp ? pointerCount - 1 : pointerCount;
        int first = 0;
        float sumX = 0.0f;
        float sumY = 0.0f;
        for (int index = 0; index < pointerCount; index++) {
            if (actionIndex != index) {
                sumX += motionEvent.getX(index);
                sumY += motionEvent.getY(index);
            }
        }
        float count = (float) activeCount;
        // The focus is the centroid of the remaining pointers: (100,200) and (300,400) give
        // (200,300).
        float focusX = sumX / count;
        float focusY = sumY / count;
        float deviationX = 0.0f;
        float deviationY = 0.0f;
        for (int index = 0; index < pointerCount; index++) {
            if (actionIndex != index) {
                // The mean absolute deviation from the centroid is summed separately for each
                // axis.
                deviationX += Math.abs(motionEvent.getX(index) - focusX);
                deviationY += Math.abs(motionEvent.getY(index) - focusY);
            }
        }
        // The span doubles each mean deviation; for the pointers above that is 200 and 200, so the
        // span is about 282.8, their actual distance.
        float span = (float) Math.hypot((double) ((deviationX / count) * 2.0f), (double) ((deviationY / count) * 2.0f));
        // Angle in degrees between the first two remaining pointers
        angleSearch:
        while (true) {
            if (first >= pointerCount) {
                break;
            } else if (actionIndex != first) {
                int second = first + 1;
                while (true) {
                    if (second >= pointerCount) {
                        break;
                    } else if (actionIndex != second) {
                        // For the pointers above, atan2(-200, -200) is -135 degrees; adding 360
                        // and taking the remainder gives 225. With one pointer no pair is found
                        // and the angle stays 0.
                        angle = ((float) ((Math.toDegrees(Math.atan2((double) (motionEvent.getY(first) - motionEvent.getY(second)), (double) (motionEvent.getX(first) - motionEvent.getX(second)))) + 360.0d) % 360.0d)) + 0.0f;
                        break angleSearch;
                    } else {
                        second++;
                    }
                }
            }
            first++;
        }
        // Start and current values are set equal, so deltas on the next move are measured from
        // this pointer layout.
        if (resetStart) {
            this.startSpan = span;
            this.currentSpan = span;
            this.startAngle = angle;
            this.currentAngle = angle;
            this.startFocusX = focusX;
            this.lastFocusX = focusX;
            this.startFocusY = focusY;
            this.lastFocusY = focusY;
        }
        if (actionMasked == 0) {
            this.startFocusX = focusX;
            this.lastFocusX = focusX;
            this.startFocusY = focusY;
            this.lastFocusY = focusY;
        }
        if (actionMasked == 2) {
            this.lastFocusX = focusX;
            this.lastFocusY = focusY;
            this.currentSpan = span;
            this.currentAngle = angle;
            // With fewer than two pointers the span is 0, so scaling only starts once a real
            // spread becomes the baseline.
            if (this.startSpan == 0.0f) {
                this.startSpan = span;
            } else if (getScaleFactor() != 1.0f) {
                this.listener.onScale(getScaleFactor());
                this.startSpan = this.currentSpan;
            }
            // A start angle of exactly 0 is treated as no baseline, so rotation is not reported on
            // that move.
            float previousAngle = this.startAngle;
            // Large jumps come from the angle wrapping around 360 degrees
            if (previousAngle == 0.0f || Math.abs(getAngleDelta()) >= 350.0f) {
                // A move from 359 to 2 degrees gives a delta of -357, so the baseline is moved
                // without reporting a rotation.
                this.startAngle = this.currentAngle;
            } else if (Math.abs(getAngleDelta()) >= 1.0f) {
                this.listener.onRotate(getAngleDelta());
                this.startAngle = this.currentAngle;
            }
            // Panning is reported once the centroid moves at least one pixel on either axis; the
            // count passed includes every pointer.
            if (Math.abs(getFocusDeltaX()) >= 1.0f || Math.abs(getFocusDeltaY()) >= 1.0f) {
                this.listener.onTransform(pointerCount, getFocusDeltaX(), getFocusDeltaY());
                this.startFocusX = this.lastFocusX;
                this.startFocusY = this.lastFocusY;
            }
        }
        // Every event that reaches this point is reported as consumed.
        return true;
    }
}

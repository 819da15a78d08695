/*
 * Feeds each touch to a ScaleGestureDetector and a GestureDetector, then turns their callbacks
 * into calls on optional handlers set through the setters. The handlers are plain fields, so any
 * of them can be null or replaced at any time; a null handler simply leaves that gesture
 * unconsumed. onTouchEvent is the single entry point, trying the raw handler first, then both
 * detectors, and finally FrameLayout's default handling.
 */
package com.bytedance.snail.ugc.impl.ui.widget.gesture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import app.feed.callbacks.OneArgFunction;
import kotlin.jvm.functions.Function2;

/**
 * The camera preview's gesture area: it reports single taps (with the event), double taps, pinches
 * (begin, each step as the span change and scale factor, end) and flings to the handlers it is given.
 * The raw-touch handler sees each event first and consumes it by returning true.
 */
public class NowCameraGestureLayout extends FrameLayout {
    /**
     * For the Boolean handlers, only Boolean.TRUE counts as consumed; a result of false or null
     * means the event was not handled.
     */
    private OneArgFunction<MotionEvent, Boolean> onSingleTap;
    private Function0<Boolean> onDoubleTap;
    /**
     * The begin and end handlers' results are ignored.
     */
    private Function0<?> onScaleBegin;
    private Function0<?> onScaleEnd;
    /**
     * Receives (span change in pixels, scale factor). A handler that returns anything but
     * Boolean.TRUE, Unit included, makes onScale return false.
     */
    private Function2<Float, Float, ?> onScale;
    private Function4<MotionEvent, MotionEvent, Float, Float, Boolean> onFling;
    private OneArgFunction<MotionEvent, Boolean> onTouchEvent;

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public NowCameraGestureLayout(Context context) {
        this(context, null);
    }

    public NowCameraGestureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true here makes onTouchEvent consume ACTION_DOWN, so this view goes on
                // to receive the gesture's move and up events.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the double-tap timeout has passed without a second tap, so a tap
                // is never reported both as single and as double.
                return onSingleTap != null && Boolean.TRUE.equals(onSingleTap.invoke2(e));
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return onDoubleTap != null && Boolean.TRUE.equals(onDoubleTap.invoke());
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The first event can be null, for example when the detector never saw the down
                // event; such flings are dropped without calling the handler.
                return onFling != null && e1 != null && Boolean.TRUE.equals(onFling.invoke(e1, e2, velocityX, velocityY));
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                if (onScaleBegin != null) {
                    onScaleBegin.invoke();
                }
                // true must be returned for the detector to go on reporting onScale and onScaleEnd
                // for this pinch, even when no begin handler is set.
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (onScale == null) {
                    return false;
                }
                // If the previous call returned false, the detector keeps the old previous span.
                // Example: spans 200, then 210 (not handled), then 220 give a delta of 20 measured
                // from 200. When each step is handled, 300 to 330 gives a delta of 30 and a factor
                // of 1.1.
                float spanDelta = detector.getCurrentSpan() - detector.getPreviousSpan();
                return Boolean.TRUE.equals(onScale.invoke(spanDelta, detector.getScaleFactor()));
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (onScaleEnd != null) {
                    onScaleEnd.invoke();
                }
            }
        });
    }

    public void setOnSingleTap(OneArgFunction<MotionEvent, Boolean> onSingleTap) {
        this.onSingleTap = onSingleTap;
    }

    public void setOnDoubleTap(Function0<Boolean> onDoubleTap) {
        this.onDoubleTap = onDoubleTap;
    }

    public void setOnScaleBegin(Function0<?> onScaleBegin) {
        this.onScaleBegin = onScaleBegin;
    }

    public void setOnScaleEnd(Function0<?> onScaleEnd) {
        this.onScaleEnd = onScaleEnd;
    }

    public void setOnScale(Function2<Float, Float, ?> onScale) {
        this.onScale = onScale;
    }

    public void setOnFling(Function4<MotionEvent, MotionEvent, Float, Float, Boolean> onFling) {
        this.onFling = onFling;
    }

    public void setOnTouchEvent(OneArgFunction<MotionEvent, Boolean> onTouchEvent) {
        this.onTouchEvent = onTouchEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A raw handler returning TRUE hides the event from both detectors; if it swallows
        // ACTION_DOWN, the detectors see a gesture that has no start.
        if (onTouchEvent != null && Boolean.TRUE.equals(onTouchEvent.invoke2(event))) {
            return true;
        }
        // Both detectors are called before the results are combined, so neither is skipped by
        // short-circuiting the || below.
        boolean scaled = scaleDetector.onTouchEvent(event);
        boolean gestured = gestureDetector.onTouchEvent(event);
        return scaled || gestured || super.onTouchEvent(event);
    }
}

/*
 * Wraps a view so that one touch stream drives a gesture detector and extra touch listeners,
 * turning the detected gestures into click, long-press and double-tap callbacks. Factory.create
 * builds the wrapper, and its constructor installs the wrapper as the view's touch listener.
 * onTouch passes each event to a GestureDetector built on first use, then to every added listener.
 * The detector's listener reads the click, long-click and double-tap fields when a gesture fires,
 * so the setters may be called before or after touches begin.
 */
package app.ui.layout;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.ui.gesture.BaseGestureListener;

import im.util.IMLog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ClickableViewAccessibility")
public final class ContentViewContainer implements View.OnTouchListener {

    public static final Factory Companion = new Factory(null);
    private final View contentView;
    private View.OnClickListener clickListener;
    /**
     * Built on the first touch from the view's context; see GestureDetectorFactory.
     */
    private final Lazy<GestureDetector> gestureDetectorLazy;
    private View.OnLongClickListener longClickListener;
    private final List<View.OnTouchListener> touchListeners;
    /**
     * Reused buffer for getLocationOnScreen, so a bounds check does not allocate a new array.
     */
    private final int[] location;
    private Function0<Unit> doubleTapListener;

    private ContentViewContainer(View view) {
        this.contentView = view;
        this.gestureDetectorLazy = LazyKt.lazy(new GestureDetectorFactory());
        this.touchListeners = new ArrayList<>();
        // Setting this as the view's touch listener replaces any listener set on the view earlier,
        // so further touch listeners must go through addOnTouchListener.
        view.setOnTouchListener(this);
        this.location = new int[2];
    }

    public final View getView() {
        return this.contentView;
    }

    private final GestureDetector getGestureDetector() {
        return this.gestureDetectorLazy.getValue();
    }

    private final BaseGestureListener createGestureListener() {
        return new BaseGestureListener() {
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Intrinsics.checkNotNullParameter(e, "e");
                IMLog.info("ContentViewContainer", "onSingleTapConfirmed called");
                int x = (int) e.getRawX();
                int y = (int) e.getRawY();
                // GestureDetector confirms a single tap only after a double tap is ruled out, so
                // the tap's raw screen point is checked against the view's current on-screen
                // rectangle before the click is reported.
                if (ContentViewContainer.this.isInsideBounds(ContentViewContainer.this.getView(), x, y)) {
                    View.OnClickListener clickListener = ContentViewContainer.this.clickListener;
                    if (clickListener != null) {
                        clickListener.onClick(ContentViewContainer.this.getView());
                    }
                }
                return super.onSingleTapConfirmed(e);
            }

            public boolean onSingleTapUp(MotionEvent e) {
                Intrinsics.checkNotNullParameter(e, "e");
                IMLog.debug("ContentViewContainer", "onSingleTapUp called");
                return super.onSingleTapUp(e);
            }

            public void onLongPress(MotionEvent e) {
                // This is the container's own long-press callback, separate from the listener that
                // setViewLongClickListener puts on the view itself.
                View.OnLongClickListener longClickListener = ContentViewContainer.this.longClickListener;
                if (longClickListener != null) {
                    longClickListener.onLongClick(ContentViewContainer.this.getView());
                }
                super.onLongPress(e);
            }

            public boolean onDoubleTap(MotionEvent e) {
                Intrinsics.checkNotNullParameter(e, "e");
                Function0<Unit> doubleTapListener = ContentViewContainer.this.doubleTapListener;
                if (doubleTapListener != null) {
                    doubleTapListener.invoke();
                }
                // Returning true marks the double tap as handled, and that value becomes onTouch's
                // result for the event.
                return true;
            }

            public boolean onDoubleTapEvent(MotionEvent e) {
                Intrinsics.checkNotNullParameter(e, "e");
                return true;
            }
        };
    }

    public final void setTag(int i, Object obj) {
        this.contentView.setTag(i, obj);
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        // A null listener is still stored, which clears any earlier one; the null is only logged.
        if (onClickListener == null) {
            IMLog.warn("ContentViewContainer", "ContentViewContainer setOnClick is null");
        }
        this.clickListener = onClickListener;
    }

    public final void setDoubleTapListener(Function0<Unit> doubleTapListener) {
        Intrinsics.checkNotNullParameter(doubleTapListener, "listener");
        this.doubleTapListener = doubleTapListener;
    }

    // Adds the listener unless it is already registered.
    public final void addOnTouchListener(View.OnTouchListener onTouchListener) {
        if (onTouchListener == null) {
            return;
        }
        List<View.OnTouchListener> touchListeners = this.touchListeners;
        // contains compares with equals, so an equal listener counts as registered, and nulling
        // the local reference skips the add.
        if (touchListeners.contains(onTouchListener)) {
            touchListeners = null;
        }
        if (touchListeners != null) {
            touchListeners.add(onTouchListener);
        }
    }

    public final void setLongClickListener(View.OnLongClickListener longClickListener) {
        Intrinsics.checkNotNullParameter(longClickListener, "view");
        this.longClickListener = longClickListener;
    }

    public final void setViewLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.contentView.setOnLongClickListener(onLongClickListener);
    }

    public final boolean performLongClick() {
        return this.contentView.performLongClick();
    }

    public final boolean performLongClickAt(float f, float f2) {
        // The overload that takes coordinates exists from API 24; on older versions f and f2 are
        // dropped and the long click has no position.
        if (Build.VERSION.SDK_INT >= 24) {
            return this.contentView.performLongClick(f, f2);
        }
        return this.contentView.performLongClick();
    }

    private final boolean isInsideBounds(View view, int i, int i2) {
        view.getLocationOnScreen(this.location);
        int[] iArr = this.location;
        int i3 = iArr[0];
        int i4 = iArr[1];
        int width = view.getWidth();
        int height = view.getHeight();
        // Both edges count as inside: with the view at screen x 100 and width 50, x values from
        // 100 through 150 pass.
        if (i < i3 || i > width + i3 || i2 < i4 || i2 > height + i4) {
            return false;
        }
        return true;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A null view or event is not consumed and reaches neither the detector nor the added
        // listeners.
        if (view == null || motionEvent == null) {
            return false;
        }
        // The detector runs first, then every added listener gets the event whatever the detector
        // returned; the listeners' return values are ignored.
        boolean onTouchEvent = getGestureDetector().onTouchEvent(motionEvent);
        for (View.OnTouchListener onTouch : this.touchListeners) {
            onTouch.onTouch(view, motionEvent);
        }
        return onTouchEvent;
    }

    public ContentViewContainer(View view, DefaultConstructorMarker defaultConstructorMarker) {
        this(view);
    }

    private final class GestureDetectorFactory extends Lambda<GestureDetector> implements Function0<GestureDetector> {

        GestureDetectorFactory() {
            super(0);
        }

        @Override
        public final GestureDetector invoke() {
            // Runs inside the lazy initializer, so the view's context is read at the first touch,
            // not when the container is constructed.
            return new GestureDetector(ContentViewContainer.this.getView().getContext(), ContentViewContainer.this.createGestureListener());
        }
    }

    public static final class Factory {
        public final ContentViewContainer create(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ContentViewContainer(view, null);
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

/*
 * A FrameLayout that sends touches to a SwipeDismissController created on first use and relays its
 * swipe events to registered callbacks. Each touch event first passes through every
 * TouchInterceptor from the source, and the layout returns false as soon as one declines. While
 * the layout is enabled, the controller decides interception, touch handling and horizontal
 * scrollability. While it is disabled, the FrameLayout defaults apply. The controller reports
 * through DismissListener, which notifies callbacks in reverse order of addition, and a dismissal
 * cancels and then removes all callbacks.
 */
package app.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewGroupKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import touch.TouchInterceptor;
import touch.TouchInterceptorSource;

public final class SwipeDismissLayout extends FrameLayout {

    public static final Companion Companion = new Companion(null);

    public Map<Integer, View> _$_findViewCache;

    private final TouchInterceptorSource touchInterceptorSource = new TouchInterceptorSource();
    private final ArrayList<Callback2> callbacks = new ArrayList<>();
    /**
     * Holds the controller, built by DismissControllerFactory the first time get_dismissController
     * is called.
     */
    private final Lazy dismissControllerLazy;

    public enum SwipeDirection {
        START_TO_END,
        TOP_TO_DOWN
    }

    public final class DismissListener implements SwipeDismissController.DismissListener {
        /**
         * The mapping is crossed as written: a started swipe reaches callbacks as onEnd, and a
         * revert (below) reaches them as onStart.
         */
        @Override
        public void onSwipeStarted() { notifyEnd(); }

        @Override
        public void onSwipeProgress(float progress) { notifyDrag(progress); }

        @Override
        public void onReverted() { notifyStart(); }

        @Override
        public void onDismissed() { cancelAndClear(); }
    }

    public SwipeDismissLayout(Context context, SwipeDirection swipeDirection, Float threshold) {
        super(context, null, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // threshold has no null check and may be null.
        Intrinsics.checkNotNullParameter(swipeDirection, "swipeDirection");
        this._$_findViewCache = new LinkedHashMap<>();

        // The factory does not run here; the controller is built on the first
        // get_dismissController call.
        this.dismissControllerLazy = LazyKt.lazy(new DismissControllerFactory(context, swipeDirection, this, threshold));
    }

    /**
     * Uses get_dismissController, so it creates the controller and answers even while the layout
     * is disabled.
     */
    public final int getRtlMultiplier() { return this.get_dismissController().getDirectionSign(); }

    private SwipeDismissController get_dismissController() {
        return (SwipeDismissController) this.dismissControllerLazy.getValue();
    }

    private SwipeDismissController getDismissController() {
        SwipeDismissController controller = this.get_dismissController();
        // Returning null when disabled makes every touch and scroll override fall back to
        // FrameLayout.
        return !this.isEnabled() ? null : controller;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        SwipeDismissController dismissController = getDismissController();
        // The direction sign from View is passed on unchanged; for example,
        // canScrollHorizontally(-1) asks canDismissFrom(-1).
        return dismissController != null ? dismissController.canDismissFrom(direction) : super.canScrollHorizontally(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // Any interceptor that declines the event blocks handling entirely.
        for (TouchInterceptor interceptor : this.getTouchInterceptors()) {
            if (!interceptor.canHandle(ev)) {
                return false;
            }
        }

        // Reached only when every interceptor accepted the event, or when the list is empty.
        SwipeDismissController dismissController = this.getDismissController();
        return dismissController != null ? dismissController.onInterceptTouchEvent(ev) : super.onInterceptTouchEvent(ev);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // Same gate as interception, so a declining interceptor also stops touch handling.
        for (TouchInterceptor interceptor : this.getTouchInterceptors()) {
            if (!interceptor.canHandle(ev)) {
                return false;
            }
        }

        SwipeDismissController dismissController = this.getDismissController();
        return dismissController != null ? dismissController.onTouchEvent(ev) : super.onTouchEvent(ev);
    }

    public final void addCallback(Callback2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Duplicates are not filtered; a callback added twice is notified twice per event.
        this.callbacks.add(callback);
    }

    // Callbacks are notified from the most recently added to the first.
    public final void notifyEnd() {
        int index = this.callbacks.size() - 1;
        if (index >= 0) {
            while (true) {
                // The loop runs only over indices that exist at the start: with three callbacks it
                // visits 2, 1, 0, so a callback added during the loop is not notified in that
                // round.
                int next = index - 1;
                this.callbacks.get(index).onEnd(this);
                if (next < 0) {
                    break;
                }
                index = next;
            }
        }

    }

    public final void notifyDrag(float progress) {
        int index = this.callbacks.size() - 1;
        if (index >= 0) {
            while (true) {
                int next = index - 1;
                // Every callback receives the same progress value that the controller reported.
                this.callbacks.get(index).onDrag(this, progress);
                if (next < 0) {
                    break;
                }
                index = next;
            }
        }

    }

    public final void cancelAndClear() {
        int index = this.callbacks.size() - 1;
        if (index >= 0) {
            while (true) {
                int next = index - 1;
                this.callbacks.get(index).onCancel(this);
                if (next < 0) {
                    break;
                }
                index = next;
            }
        }

        // Clearing after onCancel means a callback added during onCancel is also removed, and the
        // layout needs new addCallback calls after a dismissal.
        this.callbacks.clear();
    }

    public final void notifyStart() {
        int index = this.callbacks.size() - 1;
        if (index >= 0) {
            while (true) {
                int next = index - 1;
                this.callbacks.get(index).onStart(this);
                if (next < 0) {
                    break;
                }
                index = next;
            }
        }

    }

    public List<TouchInterceptor> getTouchInterceptors() {
        // Read again for every touch event, so changes in the source take effect on the next
        // event.
        return this.touchInterceptorSource.getInterceptors();
    }

    public static interface Callback2 {

        void onStart(SwipeDismissLayout var1);

        void onDrag(SwipeDismissLayout var1, float var2);

        void onEnd(SwipeDismissLayout var1);

        void onCancel(SwipeDismissLayout var1);

        /**
         * Default bodies only check that the layout is non-null.
         */
        public static final class CallbackAdapter {

            public static void onStart(Callback2 $this, SwipeDismissLayout layout) {
                Intrinsics.checkNotNullParameter(layout, "layout");
            }

            /**
             * Unlike Callback2.onDrag, this default takes no progress argument.
             */
            public static void onDrag(Callback2 $this, SwipeDismissLayout layout) {
                Intrinsics.checkNotNullParameter(layout, "layout");
            }

            public static void onEnd(Callback2 $this, SwipeDismissLayout layout) {
                Intrinsics.checkNotNullParameter(layout, "layout");
            }

            public static void onCancel(Callback2 $this, SwipeDismissLayout layout) {
                Intrinsics.checkNotNullParameter(layout, "layout");
            }
        }
    }

    public static final class Companion {

        public final View toScrollable(View $this$toScrollable) {
            Intrinsics.checkNotNullParameter($this$toScrollable, "<this>");
            // For a SwipeDismissLayout, returns its first child (androidx get throws
            // IndexOutOfBoundsException if the layout has no children); any other view is returned
            // unchanged.
            return ($this$toScrollable instanceof SwipeDismissLayout) ? ViewGroupKt.get((ViewGroup)$this$toScrollable, 0) : $this$toScrollable;
        }

        private Companion() {
        }

        /**
         * Delegates to the private constructor and is what the static Companion field above calls
         * with null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) { this(); }
    }
}

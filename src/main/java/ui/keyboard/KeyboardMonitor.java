/*
 * Measures the soft keyboard height for an activity using two blank popups, each one pixel wide,
 * shown on the decor view. scheduleCursorPopup posts a task that shows the cursor popup. Each
 * layout of the cursor popup's content then re-shows the ruler popup. When the ruler lays out, its
 * listener detaches itself, compares the bottoms of both popups' visible rects and passes the
 * difference to each registered HeightCallback. dismiss2 detaches both listeners and hides
 * whichever popups are showing.
 */
package ui.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardMonitor {
    public static final Factory FACTORY = new Factory();
    /**
     * findDecorView reads the activity through this reference and yields null once it has been
     * cleared.
     */
    private final WeakReference<Activity> activityRef;
    /**
     * addCallback skips duplicates, and notification iterates over a copy of this list.
     */
    private final List<HeightCallback> callbacks;
    private final Rect cursorRect;
    private final View.OnLayoutChangeListener cursorLayoutListener;
    /**
     * Created on first access. dismiss2 also forces creation, because it reads the content view of
     * both popups.
     */
    private final Lazy<PopupWindow> cursorPopup;
    private final Rect rulerRect;
    private final View.OnLayoutChangeListener rulerLayoutListener;
    private final Lazy<PopupWindow> rulerPopup;

    public static final class Factory {
        private Factory() {
        }

        public final KeyboardMonitor create(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new KeyboardMonitor(activity);
        }
    }

    public interface HeightCallback {
        void onHeightChanged(int height);
    }

    private KeyboardMonitor(final Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.cursorPopup = LazyKt.lazy(new Function0<PopupWindow>() {
            @Override
            public final PopupWindow invoke() {
                return KeyboardMonitor.this.createCursorPopup(activity);
            }
        });
        this.rulerPopup = LazyKt.lazy(new Function0<PopupWindow>() {
            @Override
            public final PopupWindow invoke() {
                return KeyboardMonitor.this.createRulerPopup(activity);
            }
        });
        this.cursorRect = new Rect();
        this.rulerRect = new Rect();
        this.rulerLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(
                    View view,
                    int left,
                    int top,
                    int right,
                    int bottom,
                    int oldLeft,
                    int oldTop,
                    int oldRight,
                    int oldBottom) {
                // Detaches itself so each show of the ruler yields one measurement; showRulerPopup
                // re-attaches it on every show.
                KeyboardMonitor.this.getRulerPopup().getContentView().removeOnLayoutChangeListener(this);
                KeyboardMonitor.this.getRulerPopup().getContentView().getGlobalVisibleRect(KeyboardMonitor.this.rulerRect);
                KeyboardMonitor.this.getCursorPopup().getContentView().getGlobalVisibleRect(KeyboardMonitor.this.cursorRect);
                // The cursor popup resizes with the soft input, the ruler popup keeps the full height
                int heightDiff = KeyboardMonitor.this.rulerRect.bottom - KeyboardMonitor.this.cursorRect.bottom;
                if (!KeyboardMonitor.this.callbacks.isEmpty()) {
                    // The copy lets a callback add or remove registrations during notification
                    // without disturbing this loop.
                    ArrayList<HeightCallback> list = new ArrayList<>();
                    list.addAll(KeyboardMonitor.this.callbacks);
                    for (HeightCallback heightCallback : list) {
                        heightCallback.onHeightChanged(heightDiff);
                    }
                    list.clear();
                }
            }
        };
        KeyboardMonitor keyboardMonitor = this;
        // Any layout change of the cursor popup's content restarts the measurement through
        // showRulerPopup.
        this.cursorLayoutListener = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->   showRulerPopup(keyboardMonitor, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        this.callbacks = new ArrayList();
    }

    private final PopupWindow getCursorPopup() {
        return (PopupWindow) this.cursorPopup.getValue();
    }

    private final PopupWindow getRulerPopup() {
        return (PopupWindow) this.rulerPopup.getValue();
    }

    private final View findDecorView() {
        Window window;
        Activity activity = (Activity) this.activityRef.get();
        if (activity != null) {
            window = activity.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            return window.getDecorView();
        }
        return null;
    }

    private static final void showRulerPopup(KeyboardMonitor this$0, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // PopupWindow ignores showAtLocation while already showing, so the ruler is dismissed
        // first to force a fresh show and layout.
        if (this$0.getRulerPopup().isShowing()) {
            this$0.getRulerPopup().dismiss();
        }
        // Any exception while showing is logged and swallowed; the ruler listener is then left
        // unattached.
        try {
            this$0.getRulerPopup().showAtLocation(this$0.findDecorView(), 8388693, 0, 0);
            this$0.getRulerPopup().getContentView().addOnLayoutChangeListener(this$0.rulerLayoutListener);
        } catch (Exception e) {
            Logger2.error("KeyBoardMonitor", "rulerPopWin showAtLocation error!");
        }
    }

    public final void scheduleCursorPopup() {
        View view = findDecorView();
        if (view != null) {
            // Posting defers the show until the decor view's message queue runs this task.
            view.post(() -> showCursorPopup(this));
        }
    }

    private static final void showCursorPopup(KeyboardMonitor this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View view = this$0.findDecorView();
        // Shows only when the decor view has a parent and the cursor popup is not already showing,
        // so a repeated schedule does nothing once it is up.
        if ((view != null ? view.getParent() : null) != null && !this$0.getCursorPopup().isShowing()) {
            try {
                this$0.getCursorPopup().showAtLocation(this$0.findDecorView(), 8388693, 0, 0);
                this$0.getCursorPopup().getContentView().addOnLayoutChangeListener(this$0.cursorLayoutListener);
            } catch (Exception e) {
                Logger2.error("KeyBoardMonitor", "cursorPopWin showAtLocation error!");
            }
        }
    }

    public final void dismiss2() {
        // The cursor listener is removed before dismissing, so a late layout of its content cannot
        // re-show the ruler popup.
        getCursorPopup().getContentView().removeOnLayoutChangeListener(this.cursorLayoutListener);
        if (getCursorPopup().isShowing()) {
            getCursorPopup().dismiss();
        }
        getRulerPopup().getContentView().removeOnLayoutChangeListener(this.rulerLayoutListener);
        if (getRulerPopup().isShowing()) {
            getRulerPopup().dismiss();
        }
    }

    public final void addCallback(HeightCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Duplicates are ignored, so a callback registered twice is still notified once per
        // measurement.
        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
    }

    public final void removeCallback(HeightCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callbacks.remove(callback);
    }

    private final PopupWindow createRulerPopup(Activity activity) {
        PopupWindow popWin = new PopupWindow(activity);
        popWin.setContentView(new View(activity));
        popWin.setBackgroundDrawable(null);
        // A one-pixel-wide popup that cannot take focus or touches; only its visible rect is used
        // for measuring.
        popWin.setWidth(1);
        popWin.setHeight(-1);
        popWin.setElevation(0.0f);
        popWin.setFocusable(false);
        popWin.setTouchable(false);
        popWin.setOutsideTouchable(false);
        return popWin;
    }

    private final PopupWindow createCursorPopup(Activity activity) {
        PopupWindow popWin = new PopupWindow(activity);
        popWin.setContentView(new View(activity));
        popWin.setBackgroundDrawable(null);
        popWin.setWidth(1);
        popWin.setHeight(-1);
        popWin.setElevation(0.0f);
        // These two input settings are the only difference from the ruler popup's configuration.
        popWin.setSoftInputMode(21);
        popWin.setInputMethodMode(1);
        popWin.setFocusable(false);
        popWin.setTouchable(false);
        popWin.setOutsideTouchable(false);
        return popWin;
    }
}

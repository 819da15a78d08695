/*
 * Shows a full-window popup pinned to the bottom of a parent view and closes it by itself after
 * the bundle's duration. show() stamps the expiry time, opens the popup, announces the message for
 * accessibility, runs the optional entry animation and posts a timed dismiss on the main looper.
 * It then closes any still-showing earlier toast of the same class on the same parent and records
 * itself as the latest. dismiss() either closes at once or plays the exit animation and closes 500
 * ms later, and dismissInternal() is the one place that closes the popup and fires the weakly held
 * dismiss listener.
 */
package ui.toast;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.TuplesKt;
import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseToast<T extends ToastBundleSource> extends PopupWindow {
    /**
     * Shared by every toast type; hands out ids from the static lastId counter below.
     */
    public static final IdGenerator idGenerator = new IdGenerator(null);
    private static int lastId = 0;
    // Last toast shown per toast class, together with the view it was shown on
    private static Map<String, kotlin.Pair<WeakReference<View>, WeakReference<BaseToast<?>>>> activeToasts = new LinkedHashMap();
    private final View parentView;
    private final T toastBundle;

    public static final class IdGenerator {
        private IdGenerator() {
        }

        public IdGenerator(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Ids run 1, 2, 3 and so on, and wrap back to 1 once the counter would reach
         * Integer.MAX_VALUE, so 0 and MAX_VALUE are never returned; since the counter starts at 0,
         * the first id is 1.
         */
        public final int nextId() {
            BaseToast.lastId += 1;
            if (BaseToast.lastId >= Integer.MAX_VALUE) {
                BaseToast.lastId = 1;
            }
            return BaseToast.lastId;
        }
    }

    public abstract void animate(boolean show);

    public abstract View getToastView();

    public BaseToast(View parent, T toastBundle) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toastBundle, "toastBundle");
        this.parentView = parent;
        this.toastBundle = toastBundle;
        // -1 is MATCH_PARENT for both sizes, so the popup spans the whole window; input mode 1 is
        // INPUT_METHOD_NEEDED, and turning clipping off lets the popup extend past the screen
        // edges.
        setWidth(-1);
        setHeight(-1);
        setInputMethodMode(1);
        setClippingEnabled(false);
    }

    public final T getToastBundle() {
        return this.toastBundle;
    }

    public void show() {
        try {
            ToastBaseBundle baseBundle = getToastBundle().getBaseBundle();
            // Expiry is wall-clock show time plus duration, e.g. shown at 1,000,000 ms with the
            // default 3000 ms duration gives 1,003,000.
            baseBundle.setExpireTime(Long.valueOf(System.currentTimeMillis() + baseBundle.getDuration()));
            // Gravity 80 is Gravity.BOTTOM, with no x or y offset.
            showAtLocation(this.parentView, 80, 0, 0);
            getToastView().announceForAccessibility(baseBundle.getMessage());
            // Subclass hook runs before the entry animation and is told whether one will play.
            onShowAnimation(baseBundle.getHasShowAnimation());
            if (baseBundle.getHasShowAnimation()) {
                animate(true);
            }
            final BaseToast<T> baseToast = this;
            // The timeout is measured from this point; if the toast is already gone by then,
            // dismissOnTimeout does nothing.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    BaseToast.dismissOnTimeout(baseToast);
                }
            }, baseBundle.getDuration());
        } catch (Exception e) {
            Log.e("TuxBaseToast", e.toString());
        }
        String simpleName = getClass().getSimpleName();
        kotlin.Pair<WeakReference<View>, WeakReference<BaseToast<?>>> entry = activeToasts.get(simpleName);
        if (entry == null) {
            entry = TuplesKt.to(null, null);
        }
        WeakReference<View> weakReferenceA = entry.component1();
        WeakReference<BaseToast<?>> weakReferenceB = entry.component2();
        // Dismiss the previous toast of this type shown on the same parent
        if (kotlin.jvm.internal.Intrinsics.areEqual(weakReferenceA != null ? weakReferenceA.get() : null, this.parentView)) {
            BaseToast<?> previousToast = weakReferenceB != null ? weakReferenceB.get() : null;
            if (previousToast != null && !kotlin.jvm.internal.Intrinsics.areEqual(previousToast, this) && previousToast.isShowing()) {
                // Skips the exit animation, so the old toast vanishes at once under the new one.
                previousToast.dismissInternal();
            }
        }
        Map<String, kotlin.Pair<WeakReference<View>, WeakReference<BaseToast<?>>>> map = activeToasts;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(simpleName, "key");
        map.put(simpleName, TuplesKt.to(new WeakReference(this.parentView), new WeakReference(this)));
    }

    private static final void dismissOnTimeout(BaseToast baseToast) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseToast, "this$0");
        // Goes through dismiss(), so a toast with a dismiss animation still animates out on
        // timeout.
        if (baseToast.isShowing()) {
            baseToast.dismiss();
        }
    }

    @Override
    public void dismiss() {
        if (!getToastBundle().getBaseBundle().getHasDismissAnimation()) {
            dismissInternal();
            return;
        }
        // The popup stays open for the 500 ms animation window before finishDismiss closes it.
        animate(false);
        final BaseToast<T> baseToast = this;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                BaseToast.finishDismiss(baseToast);
            }
        }, 500L);
    }

    private static final void finishDismiss(BaseToast baseToast) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseToast, "this$0");
        // A toast closed during its dismiss animation is not closed a second time.
        if (baseToast.isShowing()) {
            baseToast.dismissInternal();
        }
    }

    /**
     * Closes the popup, then runs the listener only if its referent has not been collected; a
     * caller that keeps no other reference to the listener may never see it fire. Exceptions from
     * closing or from the listener are logged, not thrown.
     */
    protected final void dismissInternal() {
        try {
            super.dismiss();
            WeakReference<kotlin.jvm.functions.Function0<Unit>> dismissListener = getToastBundle().getBaseBundle().getDismissListener();
            kotlin.jvm.functions.Function0<Unit> listener = dismissListener != null ? dismissListener.get() : null;
            if (listener != null) {
                listener.invoke();
            }
        } catch (Exception e) {
            Log.e("TuxBaseToast", e.toString());
        }
    }

    /**
     * Empty by default; subclasses override it to react to whether an entry animation will run.
     */
    public void onShowAnimation(boolean hasShowAnimation) {
    }
}

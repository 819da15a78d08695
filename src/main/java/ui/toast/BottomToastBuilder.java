/*
 * Collects settings for a bottom toast into a BottomToastBundle and shows it on a window root
 * taken from a fragment, activity or dialog. Setters mutate the current bundle in place, so
 * setBundle discards everything set before it, and later setters write into the new bundle. show()
 * builds a BottomToast only when a context, a parent and a non-empty message all exist. It
 * registers the toast with ToastManager when the bundle asks to survive across activities, and
 * remembers it so that cancel() can close it. String resources are resolved with whichever context
 * is current when the setter runs.
 */
package ui.toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BottomToastBuilder {
    public static final Companion companion = new Companion(null);
    private Context context;
    private BottomToast toast;
    private View parentView;
    /**
     * Mask 511 sets all nine low bits, so every bundle field takes its default.
     */
    private BottomToastBundle bundle = new BottomToastBundle(null, 0, null, 0, null, null, 0, null, null, 511, null);

    /**
     * The parent is the root of the view returned by getView(). It stays null if that call returns
     * null.
     */
    public BottomToastBuilder(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.getView();
        this.parentView = view != null ? view.getRootView() : null;
        // Null if the fragment has no context; show() then refuses to run.
        this.context = fragment.getContext();
    }

    public BottomToastBuilder(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        Window window = activity.getWindow();
        // The decor view is the window's top-level view; an activity without a window leaves the
        // parent null.
        this.parentView = window != null ? window.getDecorView() : null;
        this.context = activity;
    }

    public BottomToastBuilder(Dialog dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        Window window = dialog.getWindow();
        this.parentView = window != null ? window.getDecorView() : null;
        this.context = dialog.getContext();
    }

    /**
     * Wraps the current context rather than the original one, so each call wraps the previous
     * wrapper; with no context it does nothing.
     */
    public final BottomToastBuilder applyTheme(int styleId) {
        Context context = this.context;
        if (context == null) {
            return this;
        }
        this.context = new ContextThemeWrapper(context, styleId);
        return this;
    }

    public final BottomToastBuilder setStartVariant(int startVariant) {
        this.bundle.setStartVariant(startVariant);
        return this;
    }

    public final BottomToastBuilder setEndVariant(int endVariant) {
        this.bundle.setEndVariant(endVariant);
        return this;
    }

    public final BottomToastBuilder setEndSlot(Function1<? super FrameLayout, Unit> slot) {
        this.bundle.setEndSlot(slot);
        return this;
    }

    public final BottomToastBuilder setMessageRes(int messageRes) {
        BottomToastBundle bundle = this.bundle;
        Context context = this.context;
        // Without a context the message becomes null, which later makes show() log an error
        // instead of showing.
        bundle.getBundle().setMessage(context != null ? context.getString(messageRes) : null);
        return this;
    }

    public final BottomToastBuilder setMessage(CharSequence message) {
        this.bundle.getBundle().setMessage(message);
        return this;
    }

    public final BottomToastBuilder setEndMessageRes(int endMessageRes) {
        BottomToastBundle bottomToastBundle = this.bundle;
        Context context = this.context;
        // The same null fallback applies to the end message.
        bottomToastBundle.setEndMessage(context != null ? context.getString(endMessageRes) : null);
        return this;
    }

    public final BottomToastBuilder setDuration(long duration) {
        this.bundle.getBundle().setDuration(duration);
        return this;
    }

    public final BottomToastBuilder setBottomMargin(int bottomMargin) {
        this.bundle.setBottomMargin(bottomMargin);
        return this;
    }

    public final BottomToastBuilder setClickListener(View.OnClickListener onClickListener) {
        this.bundle.setOnClickListener(onClickListener);
        return this;
    }

    public final BottomToastBuilder setDispatchViewGroup(View dispatchViewGroup) {
        this.bundle.setDispatchViewGroup(dispatchViewGroup);
        return this;
    }

    public final BottomToastBuilder setBundle(BottomToastBundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.bundle = bundle;
        return this;
    }

    public final BottomToastBuilder setDismissListener(Function0<Unit> dismissListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dismissListener, "listener");
        // Only a weak reference is kept, so the caller must hold the listener strongly or it may
        // be collected before the toast closes.
        this.bundle.getBundle().setDismissListener(new WeakReference<>(dismissListener));
        return this;
    }

    public final void cancel() {
        // Clears the flag first so the bundle no longer asks to be carried across activities; only
        // the toast from the most recent show() is dismissed, and before any show() there is
        // nothing to close.
        this.bundle.getBundle().setAcrossActivities(false);
        BottomToast bottomToast = this.toast;
        if (bottomToast != null) {
            bottomToast.dismiss();
        }
    }

    public final void show() {
        Context context = this.context;
        View view = this.parentView;
        CharSequence message = this.bundle.getBundle().getMessage();
        // An empty message counts as missing, e.g. setMessage("") leads to the error log.
        if (context != null && view != null && message != null && message.length() != 0) {
            BottomToast bottomToast = new BottomToast(context, view, this.bundle);
            bottomToast.show();
            if (this.bundle.getBundle().getAcrossActivities()) {
                ToastManager.INSTANCE.add(bottomToast);
            }
            // Overwritten on each show(), so cancel() only reaches the latest toast.
            this.toast = bottomToast;
            return;
        }
        Log.e("TuxBottomToast", "context, parent and message must not be null.");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Builds and shows a general toast from an activity, dialog, fragment or view. It keeps the
 * caller's context and a themed override apart: the override starts as a wrapper using
 * ActivityFragments.getThemeResId, setThemeResId can replace it, and getContext() prefers it
 * whenever it exists. Icon colors and message strings are resolved through that context when their
 * setters run, so the theme should be set first. show() creates a Toast2 only with a context, a
 * parent and a non-empty message, and registers it with ToastManager when acrossActivities is set.
 */
package ui.toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import kotlin.Unit;

import activityutil.ActivityFragments;
import resource.ResourceUtils;

public final class ToastBuilder2 {
    private Context context;
    /**
     * Null only when the original context is null; otherwise it shadows context for every lookup.
     */
    private Context contextOverride;
    private BaseToast<?> toast;
    private View parentView;

    private ToastBundle bundle = new ToastBundle(null, 0, 3, null);

    public ToastBuilder2(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        Window window = activity.getWindow();
        this.parentView = window != null ? window.getDecorView() : null;
        this.context = activity;
        applyThemeContext(this.context);
    }

    public ToastBuilder2(Dialog dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        Window window = dialog.getWindow();
        this.parentView = window != null ? window.getDecorView() : null;
        this.context = dialog.getContext();
        applyThemeContext(this.context);
    }

    public ToastBuilder2(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.getView();
        this.parentView = view != null ? view.getRootView() : null;
        this.context = fragment.getContext();
        applyThemeContext(this.context);
    }

    public ToastBuilder2(View parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        this.parentView = parent;
        this.context = parent.getContext();
        applyThemeContext(this.context);
    }

    private final void applyThemeContext(Context context) {
        if (context != null) {
            this.contextOverride = new ContextThemeWrapper(context, ActivityFragments.getThemeResId(context, true));
        }
    }
    /**
     * Always wraps the original context, never a previous override, so themes do not stack;
     * passing null restores the default theme.
     */
    public final ToastBuilder2 setThemeResId(Integer themeResId) {
        Context context = this.context;
        if (context == null) {
            return this;
        }
        // unit stays null exactly when themeResId is null, which selects the fallback below.
        Unit unit = null;
        if (themeResId != null) {
            this.contextOverride = new ContextThemeWrapper(context, themeResId.intValue());
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            applyThemeContext(context);
        }
        return this;
    }

    public final ToastBuilder2 setIcon(int icon) {
        this.bundle.getBundle().setIcon(Integer.valueOf(icon));
        return this;
    }

    public final ToastBuilder2 setIconColor(int iconColor) {
        ToastBaseBundle baseBundle = this.bundle.getBundle();


        // Stores the resolved color value, or null when there is no context.
        baseBundle.setIconColor(getContext() != null ? ResourceUtils.resolveColor(getContext(), iconColor) : null);


        return this;
    }

    public final ToastBuilder2 setMessageRes(int messageRes) {
        ToastBaseBundle baseBundle = this.bundle.getBundle();
        baseBundle.setMessage(getContext() != null ? getContext().getString(messageRes) : null);

        return this;
    }

    public final ToastBuilder2 setMessage(CharSequence message) {
        this.bundle.getBundle().setMessage(message);

        return this;
    }

    public final ToastBuilder2 setDuration(long duration) {
        this.bundle.getBundle().setDuration(duration);
        return this;
    }

    /**
     * Replaces the whole bundle, dropping anything set earlier through this builder.
     */
    public final ToastBuilder2 setBundle(ToastBundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.bundle = bundle;
        return this;
    }

    public final ToastBuilder2 setAcrossActivities(boolean required) {
        this.bundle.getBundle().setAcrossActivities(required);
        // Each call with true draws a fresh id, so two calls in a row with no other id drawn in
        // between get consecutive ids; false only clears the flag and keeps the old id.
        if (required) {
            this.bundle.getBundle().setUniqueIdForReuse(BaseToast.idGenerator.nextId());
        }

        return this;
    }

    public final void show() {
        Context context = getContext();
        View parentView = this.parentView;
        CharSequence message = this.bundle.getBundle().getMessage();
        if (context != null && parentView != null && (message != null && message.length() > 0)) {
            BaseToast<ToastBundle> toast = new Toast2(context, parentView, this.bundle);
            toast.show();
            if (this.bundle.getBundle().getAcrossActivities()) {
                ToastManager.INSTANCE.add(toast);
            }
            // Kept, but replaced by each show().
            this.toast = toast;
            return;
        }
        Log.e("TuxToast", "context, parent and message must not be null");
    }

    private final Context getContext() {
        Context overrideContext = this.contextOverride;
        return overrideContext == null ? this.context : overrideContext;
    }
}

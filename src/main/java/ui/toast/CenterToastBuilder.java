/*
 * Builds and shows a centered toast from an activity, dialog, fragment or any view, keeping only
 * the shared base settings in a CenterToastBundle. Every constructor at once replaces the context
 * with one themed by ActivityFragments.getThemeResId, so icon colors and strings set later resolve
 * against that theme. show() needs a context, a parent and a non-empty message, and it registers
 * the toast with ToastManager when acrossActivities is set.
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

import activityutil.ActivityFragments;
import resource.ResourceUtils;

public final class CenterToastBuilder {
    private Context context;

    private View parentView;
    private CenterToast toast;
    /**
     * Mask 1 makes the bundle create a fully default ToastBaseBundle.
     */
    private CenterToastBundle bundle = new CenterToastBundle(null, 1, null);

    public CenterToastBuilder(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        Window window = activity.getWindow();
        this.parentView = window != null ? window.getDecorView() : null;
        this.context = activity;
        applyTheme();
    }

    public CenterToastBuilder(Dialog dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        Window window = dialog.getWindow();
        this.parentView = window != null ? window.getDecorView() : null;
        this.context = dialog.getContext();
        applyTheme();
    }

    public CenterToastBuilder(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.getView();
        this.parentView = view != null ? view.getRootView() : null;
        this.context = fragment.getContext();
        applyTheme();
    }

    /**
     * Uses the given view itself as the parent, not its root view.
     */
    public CenterToastBuilder(View parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        this.parentView = parent;
        this.context = parent.getContext();
        applyTheme();
    }

    private final void applyTheme() {
        Context context = this.context;
        if (context != null) {
            // Runs once per constructor; a null context, e.g. from a fragment with no context,
            // stays null.
            this.context = new ContextThemeWrapper(context, ActivityFragments.getThemeResId(context, true));
        }
    }

    public final CenterToastBuilder setIcon(int icon) {
        this.bundle.getBundle().setIcon(Integer.valueOf(icon));
        return this;
    }

    public final CenterToastBuilder setIconColor(int iconColor) {
        ToastBaseBundle bundle = this.bundle.getBundle();

        // The color resource is resolved now into a color value; without a context the icon color
        // is cleared to null.
        bundle.setIconColor(getContext() != null ? ResourceUtils.resolveColor(getContext(), iconColor) : null);

        return this;
    }



    public final CenterToastBuilder setMessageRes(int messageRes) {
        ToastBaseBundle baseBundle = this.bundle.getBundle();

        baseBundle.setMessage(getContext() != null ? getContext().getString(messageRes) : null);

        return this;
    }

    public final CenterToastBuilder setMessage(CharSequence charSequence) {

        this.bundle.getBundle().setMessage(charSequence);

        return this;
    }

    /**
     * Replaces the whole bundle, dropping any icon, color and message set earlier.
     */
    public final CenterToastBuilder setBundle(CenterToastBundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.bundle = bundle;
        return this;
    }

    public final void show() {
        Context context = getContext();
        View parentView = this.parentView;
        CharSequence message = this.bundle.getBundle().getMessage();
        if (context != null && parentView != null && (message != null && message.length() > 0)) {
            CenterToast centerToast = new CenterToast(context, parentView, this.bundle);
            centerToast.show();
            if (this.bundle.getBundle().getAcrossActivities()) {
                // This builder has no setter for acrossActivities, so this branch needs a bundle
                // passed in through setBundle with the flag already on.
                ToastManager.INSTANCE.add(centerToast);
            }
            this.toast = centerToast;
            return;
        }
        Log.e("TuxCenterToast", "context, parent and message must not be null");
    }

    private final Context getContext() {
        return this.context;
    }
}

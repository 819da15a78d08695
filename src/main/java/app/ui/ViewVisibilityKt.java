package app.ui;

import android.view.View;

/**
 * Helpers to manage view visibility.
 * Visibility is only changed when it differs from the requested value.
 */
public final class ViewVisibilityKt {

    /**
     * A null view is ignored, so callers may pass views that are not bound yet.
     */
    public static final void hide(View view) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    public static final void show(View view) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE keeps the view's layout space, whereas hide() sets GONE and releases it.
     */
    public static final void makeInvisible(View view) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() != View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}

/*
 * Applies a page schema's visibility flag to a view whenever the popup binder runs, and the view
 * stays in layout in both cases.
 */
package app.binding;

import android.view.View;

import app.popup.PopupBinder;
import app.query.PageSchema;

import kotlin.jvm.internal.Intrinsics;

public final class ParamsVisibilityBinder implements PopupBinder {
    private final PageSchema params;
    private final View view;

    public ParamsVisibilityBinder(PageSchema params, View view) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(view, "view");
        this.params = params;
        this.view = view;
    }

    @Override // app.popup.PopupBinder
    public void apply() {
        if (params.isVisible()) {
            view.setVisibility(0);
            return;
        }
        // A hidden schema still leaves the view visible (0 is View.VISIBLE) and hides it only
        // through zero alpha.
        view.setVisibility(0);
        view.setAlpha(0.0f);
    }
}

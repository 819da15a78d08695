/*
 * Sets a view's width from a page schema when the popup binder runs, and writes the result
 * straight into the view's existing layout params.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import app.popup.PopupBinder;
import app.query.PageSchema;

import com.ss.android.ugc.tools.utils.DimenUtils;

import app.util3.UiUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class ParamsWidthBinder implements PopupBinder {
    private final PageSchema params;
    private final View view;

    public ParamsWidthBinder(PageSchema params, View view) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(view, "view");
        this.params = params;
        this.view = view;
    }

    @Override // app.popup.PopupBinder
    public void apply() {
        int resolveWidth = params.resolveWidth(view.getContext());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int i;
        if (resolveWidth > 0) {
            // Positive widths are capped at the screen width, so 2000 px on a 1080 px screen
            // becomes 1080.
            i = RangesKt.coerceAtMost(resolveWidth, UiUtils.getScreenWidth(view.getContext()));
        } else if (resolveWidth == 0) {
            // Zero means the schema gives no width. A centered landscape title then gives 300 dp,
            // and anything else gives -1, which is MATCH_PARENT.
            i = Intrinsics.areEqual(params.resolveLandscapeTitle(view.getContext()), "center")
                ? (int) DimenUtils.dip2Px(view.getContext(), 300f)
                : -1;
        } else {
            // Negative widths, such as layout constants, pass through unchanged.
            i = resolveWidth;
        }
        layoutParams.width = i;
    }
}

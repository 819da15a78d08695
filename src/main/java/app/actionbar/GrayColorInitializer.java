/*
 * Lazy initializer for the gray background color. It resolves the current theme provider's gray
 * color resource against the stored context, and runs once, when ActionBarAnimator first reads the
 * color.
 */
package app.actionbar;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import theme.ThemeProvider;

import resource.ResourceUtils;

final class GrayColorInitializer extends Lambda<Integer> implements Function0<Integer> {
    final Context context;

    GrayColorInitializer(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Integer invoke() {
        return ResourceUtils.resolveColor(this.context, ThemeProvider.current().getGrayColorRes());
    }
}

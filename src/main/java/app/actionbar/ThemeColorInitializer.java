/*
 * Lazy initializer for the action bar background color. It resolves the actionBarBackground theme
 * attribute with resolveRefs true, so a reference to a color resource is followed and data holds
 * the final packed color.
 */
package app.actionbar;

import android.content.Context;
import android.util.TypedValue;

import kotlin.jvm.functions.Function0;

import app.resources.ColorAttrs;

import kotlin.jvm.internal.Lambda;

final class ThemeColorInitializer extends Lambda<Integer> implements Function0<Integer> {
    final Context context;

    ThemeColorInitializer(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Integer invoke() {
        TypedValue value = new TypedValue();
        this.context.getTheme().resolveAttribute(ColorAttrs.actionBarBackground, value, true);
        return Integer.valueOf(value.data);
    }
}

/*
 * Holds a drawable resource id and builds a TintedDrawable for it, with no size, tint or shadow
 * applied.
 */
package app.drawable;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorBuilder {

    private int resId;

    public final void setResId(int i) {
        this.resId = i;
    }

    public final TintedDrawable build(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        return new TintedDrawable(context, this.resId);
    }
}

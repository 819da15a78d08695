/*
 * Reports whether a Context's current resource configuration lays text out right to left, by
 * comparing its layout direction with the RTL constant.
 */
package app.ui.util;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutDirectionUtils {
    public static final LayoutDirectionUtils INSTANCE = new LayoutDirectionUtils();

    private LayoutDirectionUtils() {
    }

    public static final boolean isRtl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // 1 is View.LAYOUT_DIRECTION_RTL
        return context.getResources().getConfiguration().getLayoutDirection() == 1;
    }
}

/*
 * Converts pixel sizes to density-independent units and derives screen heights in dp.
 * getStatusBarHeightDp feeds the helper's pixel height through toDp, and getVisibleHeightDp
 * subtracts a caller-supplied status bar height in dp from the window's visible bottom edge.
 */
package app.hybrid.monitor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class DimensionUtilsKt {

    public static final double toDp(Number number, Context context) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Divides by the display density; for example, 75 px at density 2.5 gives 30.0 dp.
        return number.doubleValue() / context.getResources().getDisplayMetrics().density;
    }

    public static final int getStatusBarHeightPx(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return app.util3.UiUtils.getStatusBarHeight(context);
    }

    public static final double getStatusBarHeightDp(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return toDp(getStatusBarHeightPx(context), context);
    }

    public static final double getVisibleHeightDp(Activity activity, Number number) {
        Integer bottom = null;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(number, "statusBarHeightDp");
        try {
            Window window = activity.getWindow();
            if (window == null) {
                bottom = null;
            } else {
                Rect rect = new Rect();
                View decorView = window.getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, "decorView");
                // Fills rect with the visible part of the window in screen pixels; only its bottom
                // edge is used below.
                decorView.getWindowVisibleDisplayFrame(rect);
                bottom = Integer.valueOf(rect.bottom);
            }
        } catch (NullPointerException ignored) {
            // ignore
        }
        // Falls back to the full display height in pixels when there is no window or a
        // NullPointerException was caught; for example, bottom 2400 at density 3 gives 800 dp,
        // minus 24 gives 776.0.
        return toDp(bottom != null ? bottom.intValue() : activity.getResources().getDisplayMetrics().heightPixels, activity) - number.doubleValue();
    }
}

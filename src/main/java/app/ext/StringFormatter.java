/*
 * Stateless helpers that each answer from the Context passed in alone, either through its
 * resources or by unwrapping it. None of them keeps state, so calls can come in any order.
 */
package app.ext;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

/**
 * Context helpers: strings and other resources, screen metrics, and the activity or lifecycle owner
 * behind a context.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * With no format arguments the plain getString is used, so a string holding a lone % is
     * returned as written; format() below always formats and would throw on such a string.
     */
    public static String getString(Context context, int resId, Object... formatArgs) {
        return formatArgs.length == 0 ? context.getString(resId) : context.getString(resId, formatArgs);
    }

    public static String format(Context context, int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    public static String getAppNameFor(Context context, int resId) {
        return context.getString(resId);
    }

    public static int resolveInt(Context context, int resId) {
        return context.getResources().getInteger(resId);
    }

    public static int getDimensionPixelSize(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** The width an adaptive container may take: the screen's. */
    public static int adaptiveWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own dimen by name at run time; getIdentifier returns 0 when none
        // is found, and then the height is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static Activity findActivity(Context context) {
        Context current = context;
        // Walks base contexts outward from the one given and stops at the first context that is
        // not a ContextWrapper; an Application context, for instance, ends there and gives null.
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    public static LifecycleOwner findLifecycleOwner(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            // Same walk as findActivity, but it matches any LifecycleOwner, such as a
            // ComponentActivity.
            if (current instanceof LifecycleOwner) {
                return (LifecycleOwner) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}

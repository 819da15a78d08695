/*
 * Android UI helpers: toasts that are shown on the main thread, dp/px conversion, screen and
 * status-bar metrics with two cached values, and a visibility setter that ignores unknown values.
 * The toast path hops to the main thread when needed, then hands the toast either to a ToastHost
 * context or to a platform Toast.
 */
package app.util3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.bytedance.common.utility.Logger;

public final class UiUtils {
    public static final boolean DEBUG = true;
    /**
     * Cache for getScreenSize. Empty means not yet computed.
     */
    private static String screenSize = "";
    /**
     * Cache for getDensityDpi, with -1 meaning not yet read.
     */
    private static int densityDpiCache = -1;

    public static class ToastHolder { }
    public static ToastHolder toastHost = new ToastHolder();

    public static void showToast(Context context, String message) {
        showTypedToast(context, 0, message);
    }

    public static void showToastRes(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    public static void showTypedToast(Context context, int type, String message) {
        showToastInternal(context, type, message, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    private static void showToastInternal(final Context context, final int type, final String message, final int duration, final int gravity) {
        // A null context or an empty message shows nothing.
        if (context != null && !StringUtils.isEmpty(message)) {
            // Toasts are touched only on the main thread. From other threads the same call is
            // posted to the main looper and repeated there.
            if (isMainThread()) {
                // A context that implements ToastHost draws the toast itself. LENGTH_LONG goes to
                // showLongToast. LENGTH_SHORT becomes 2000 ms, and any other duration is passed
                // through as given.
                if (context instanceof ToastHost) {
                    if (duration == Toast.LENGTH_LONG) {
                        ((ToastHost) context).showLongToast(type, message);
                    } else {
                        ((ToastHost) context).showToast(type, message, duration == Toast.LENGTH_SHORT ? 2000 : duration, gravity);
                    }
                } else {
                    // Failures from the platform Toast are logged through Logger.throwException,
                    // not raised to the caller.
                    try {
                        Toast toast = Toast.makeText(context, message, duration);
                        if (toast != null) {
                            toast.setGravity(gravity, 0, 0);
                            toast.show();
                        }
                    } catch (Exception ex) {
                        Logger.throwException(ex);
                    }
                }
            } else {
                // The captured arguments are final so the Runnable can use them on the main
                // thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        showToastInternal(context, type, message, duration, gravity);
                    }
                });
            }
        }
    }

    public static float dpToPx(Context context, float value) {
        if (context != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // The 0.5 is added but the result stays a float: 10 dp at density 2 gives 20.5f. Only
            // a caller that casts to int gets rounding.
            return 0.5f + value * displayMetrics.density;
        }
        return 0.0f;
    }

    public static int pxToDp(Context context, float px) {
        if (context != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Rounds to the nearest dp: 25 px at density 2 gives 12.5 + 0.5 = 13.
            return (int) (0.5f + px / displayMetrics.density);
        }
        return 0;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) return 0;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics != null ? displayMetrics.widthPixels : 0;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static int getScreenHeight(Context context) {
        if (context == null) return 0;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics != null ? displayMetrics.heightPixels : 0;
    }

    public static String getScreenSize(Context context) {
        // Computed once. After the first non-empty value is stored, later calls return it without
        // reading metrics.
        if (StringUtils.isEmpty(screenSize) && context != null) {
            int w = getScreenWidth(context);
            int h = getScreenHeight(context);
            // Caches only when both sides are positive, so a failed read is retried on the next
            // call. Example: 1080 by 2400 gives "1080*2400".
            if (w > 0 && h > 0) {
                screenSize = w + "*" + h;
            }
        }
        return screenSize;
    }

    public static int getDensityDpi(Context context) {
        if (densityDpiCache == -1 && context != null) {
            // Read from the application context and cached on first success. Returns -1 while no
            // context has been supplied.
            densityDpiCache = context.getApplicationContext().getResources().getDisplayMetrics().densityDpi;
        }
        return densityDpiCache;
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) return 0;
        int height = 0;
        // Looks up the platform dimen resource. A missing resource gives id 0, and the height
        // stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = context.getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    public static void setVisibilitySafely(View view, int visibility) {
        // Skips the call when the view already has this visibility, or when the value is not
        // VISIBLE, INVISIBLE or GONE.
        if (view != null && view.getVisibility() != visibility) {
            if (isValidVisibility(visibility)) {
                view.setVisibility(visibility);
            }
        }
    }

    private static boolean isValidVisibility(int visibility) {
        return visibility == View.VISIBLE || visibility == View.GONE || visibility == View.INVISIBLE;
    }
}

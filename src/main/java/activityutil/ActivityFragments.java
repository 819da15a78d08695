package activityutil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

/** Finding the activity behind a context, and inflating with it. */
public final class ActivityFragments {
    private ActivityFragments() {
    }

    /** The activity that the context is or wraps; null for an application or service context. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The FragmentActivity that the context is or wraps, or null. */
    public static FragmentActivity findFragmentActivity(Context context) {
        Activity activity = findActivity(context);
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    /** A layout inflater of the context's activity when there is one (so its theme applies), else of the context. */
    /**
     * The theme of the activity behind the context; when there is none (or it has no theme of its
     * own) and fallbackToApp is set, the application's theme; else 0.
     */
    public static int getThemeResId(Context context, boolean fallbackToApp) {
        Activity activity = findActivity(context);
        int theme = 0;
        if (activity != null) {
            try {
                theme = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme;
            } catch (PackageManager.NameNotFoundException e) {
                theme = 0;
            }
        }
        if (theme == 0 && fallbackToApp) {
            theme = context.getApplicationInfo().theme;
        }
        return theme;
    }

    public static LayoutInflater getInflater(Context context) {
        Activity activity = findActivity(context);
        return LayoutInflater.from(activity != null ? activity : context);
    }
}

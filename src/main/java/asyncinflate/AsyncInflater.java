package asyncinflate;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a page's layout for its fragment (TikTokMessagesFragment). The layout is inflated here, on the calling thread,
 * from the activity's context, or the parent's when no activity is given.
 */
public final class AsyncInflater {
    private AsyncInflater() {
    }

    public static View inflate(Activity activity, int layoutId, ViewGroup parent, boolean attachToRoot) {
        Context context = activity != null ? activity : parent.getContext();
        return LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot);
    }
}

package resource;

import android.content.Context;
import android.content.res.Resources;

/**
 * Finds the resources behind a context; null when the context has none.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static Resources findResources(Context context) {
        return context == null ? null : context.getResources();
    }
}

package uikit;

import android.content.Context;
import android.util.TypedValue;

/** Theme attribute lookups. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The colour the context's theme gives the attribute, or null when the theme does not set it. */
    public static Integer resolveColorAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return null;
        }
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return null;
    }
}

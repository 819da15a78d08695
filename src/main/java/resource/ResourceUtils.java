package resource;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Finds the resources behind a context, and resolves colours from them.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static Resources findResources(Context context) {
        return context == null ? null : context.getResources();
    }

    /** The float a theme attribute holds; null when the theme does not set it to a float. */
    public static Float getFloatAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true) || value.type != TypedValue.TYPE_FLOAT) {
            return null;
        }
        return value.getFloat();
    }

    /**
     * The colour an id names: a theme attribute is resolved through the context's theme, a colour
     * resource read directly. Null when the id names nothing that resolves to a colour.
     */
    public static Integer resolveColor(Context context, int id) {
        try {
            if ("attr".equals(context.getResources().getResourceTypeName(id))) {
                TypedValue value = new TypedValue();
                if (!context.getTheme().resolveAttribute(id, value, true)) {
                    return null;
                }
                if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    return value.data;
                }
                return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : null;
            }
            return ContextCompat.getColor(context, id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}

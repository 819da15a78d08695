/*
 * Lets several keyed objects share a View's single tag by storing a HashMap subclass there; the
 * drawee holder helpers use one fixed key.
 */
package app.util;

import android.view.View;

import java.util.HashMap;

public class ViewTags {

    private static final String TAG_DRAWEE_HOLDER = "DraweeHolder";

    public static void setDraweeHolder(View view, Object holder) {
        putTag(view, TAG_DRAWEE_HOLDER, holder);
    }

    public static Object getDraweeHolder(View view) {
        return getTag(view, TAG_DRAWEE_HOLDER);
    }

    public static boolean putTag(View view, String key, Object tag) {
        return putTagOverride(view, key, tag, true);
    }

    /**
     * An existing map gains or replaces the key. Any other non-null tag is replaced by a fresh map
     * only when allowOverride is true, losing the old tag; otherwise false is returned. A null
     * view returns false.
     */
    public static boolean putTagOverride(View view, String key, Object tag, boolean allowOverride) {
        if (view != null) {
            Object viewTag = view.getTag();
            if (viewTag instanceof TagMap) {
                ((TagMap) viewTag).put(key, tag);
            } else if (viewTag == null || allowOverride) {
                view.setTag(new TagMap(key, tag));
            } else {
                return false;
            }
            return true;
        }
        return false;
    }

    public static Object getTag(View view, String key) {
        return getTagOrDefault(view, key, null);
    }

    public static Object getTagOrDefault(View view, String key, Object defaultValue) {
        if (view != null) {
            Object viewTag = view.getTag();
            if (viewTag instanceof TagMap) {
                Object tag = ((TagMap) viewTag).get(key);
                // A key mapped to null is treated like a missing key and yields the default.
                if (tag != null) {
                    return tag;
                }
            }
        }
        return defaultValue;
    }

    private static class TagMap extends HashMap<String, Object> {
        private TagMap(String key, Object tag) {
            put(key, tag);
        }
    }
}

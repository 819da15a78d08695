/*
 * Records each category-and-filter pair as a string key in a concurrent set. track adds the key
 * and logs only on the first add, and isTracked checks whether the key is present.
 */
package inboxtrack;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.inbox.InboxFilter;
import app.inbox.MessageCategory;
import im.util.IMLog;

/** Which inbox categories (with their filter) have been shown: each is recorded once. */
public final class CategoryTracker {
    public static final CategoryTracker INSTANCE = new CategoryTracker();

    private final Set<String> tracked = ConcurrentHashMap.newKeySet();

    private CategoryTracker() {
    }

    public boolean isTracked(MessageCategory category, InboxFilter filter) {
        return tracked.contains(key(category, filter));
    }

    public void track(MessageCategory category, InboxFilter filter) {
        if (tracked.add(key(category, filter))) {
            IMLog.info("CategoryTracker", "shown category = " + category + " filter = " + filter);
        }
    }

    /** The default-argument forms: bit 2 of mask leaves filter at its default (ALL). */
    public static boolean isTracked$default(CategoryTracker tracker, MessageCategory category, InboxFilter filter, int mask, Object marker) {
        // When bit 2 is set, the caller left out filter, so ALL replaces whatever was passed. Bit
        // 1, which belongs to category, is ignored.
        return tracker.isTracked(category, (mask & 2) != 0 ? InboxFilter.ALL : filter);
    }

    public static void track$default(CategoryTracker tracker, MessageCategory category, InboxFilter filter, int mask, Object marker) {
        tracker.track(category, (mask & 2) != 0 ? InboxFilter.ALL : filter);
    }

    private static String key(MessageCategory category, InboxFilter filter) {
        // The key joins the two toString forms with a slash, for example "X/ALL", so pairs with
        // equal names give equal keys.
        return category + "/" + filter;
    }
}

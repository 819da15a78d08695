/*
 * pageHidden records a page id and pageDestroyed removes it. Null ids are ignored, since
 * ConcurrentHashMap rejects null keys.
 */
package app.pagevisibility;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Which tracked pages were last hidden; a destroyed page is forgotten.
 */
public final class PageVisibilityTracker {
    public static final PageVisibilityTracker INSTANCE = new PageVisibilityTracker();

    /**
     * Values are only ever TRUE, so a key's presence alone means hidden.
     */
    private final Map<String, Boolean> hidden = new ConcurrentHashMap<>();

    private PageVisibilityTracker() {
    }

    public void pageHidden(String pageId) {
        if (pageId != null) {
            hidden.put(pageId, Boolean.TRUE);
        }
    }

    public void pageDestroyed(String pageId) {
        if (pageId != null) {
            hidden.remove(pageId);
        }
    }
}

package app.pageview;

import android.view.View;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Views tracked as pages: each with its page data and config, until its page view is exited.
 */
public final class PageViewTracker {
    public static final PageViewTracker INSTANCE = new PageViewTracker();

    private final Map<View, PageDataProvider> providers = new WeakHashMap<>();
    private final Map<View, PageViewConfig> configs = new WeakHashMap<>();

    private PageViewTracker() {
    }

    public synchronized void attach(View view, PageDataProvider provider) {
        providers.put(view, provider);
    }

    public synchronized void configure(View view, Function1<? super PageViewConfig, Unit> block) {
        PageViewConfig config = configs.get(view);
        if (config == null) {
            config = new PageViewConfig();
            configs.put(view, config);
        }
        block.invoke(config);
    }

    /**
     * Ends the page views of the given page key (every one for an empty key): they are no longer
     * tracked.
     */
    public synchronized void dispatchExit(boolean force, ExitReason reason, int extra, String pageId) {
        Iterator<Map.Entry<View, PageDataProvider>> it = providers.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<View, PageDataProvider> entry = it.next();
            if (pageId == null || pageId.isEmpty() || pageId.equals(entry.getValue().getPageData().getPageKey())) {
                configs.remove(entry.getKey());
                it.remove();
            }
        }
    }

    /** Bit 4 of mask defaults extra to 0, bit 8 leaves pageId out (every page). */
    public static void dispatchExitDefault(boolean force, ExitReason reason, int extra, String pageId, int mask, Object marker) {
        INSTANCE.dispatchExit(force, reason, (mask & 4) != 0 ? 0 : extra, (mask & 8) != 0 ? null : pageId);
    }
}

/*
 * Process-wide lookup of views and hybrid contexts by container ID. Views are filed into five maps
 * by their host's view type and by primary or secondary role, and contexts go into a sixth. All
 * values are weak references, so an entry can remain after its object is collected and then reads
 * as null. findView tries the primary maps before the secondary ones, and removeView clears an ID
 * from all six maps. The bulk getters each expose only some of the view categories.
 */
package hybrid.runtime;

import core.HybridView;
import core.ViewType;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ViewRegistry {
    /**
     * ConcurrentHashMaps allow registration and lookup from different threads; the weak values
     * mean being registered does not keep a view alive.
     */
    private static final ConcurrentHashMap<String, WeakReference<HybridView>> lynxSecondaryViews;
    private static final ConcurrentHashMap<String, WeakReference<HybridView>> lynxViews;
    private static final ConcurrentHashMap<String, WeakReference<HybridView>> sduiViews;
    private static final ConcurrentHashMap<String, WeakReference<HybridView>> webSecondaryViews;
    private static final ConcurrentHashMap<String, WeakReference<HybridView>> webViews;
    public static final ViewRegistry INSTANCE = new ViewRegistry();
    /**
     * Keyed by HybridContext.getId(), the same ID that registerView takes from a view's context,
     * so views and contexts for a container share one key.
     */
    private static final ConcurrentHashMap<String, WeakReference<spark.HybridContext>> hybridContexts = new ConcurrentHashMap<>();

    static {
        lynxViews = new ConcurrentHashMap<>();
        sduiViews = new ConcurrentHashMap<>();
        webViews = new ConcurrentHashMap<>();
        lynxSecondaryViews = new ConcurrentHashMap<>();
        webSecondaryViews = new ConcurrentHashMap<>();
    }

    private ViewRegistry() {
    }

    /**
     * Maps are checked in the order web, lynx, sdui, and the first map holding the ID decides. If
     * that reference was cleared, null is returned without trying the next map. For example, a
     * cleared web entry plus a live lynx entry for the same ID yields null.
     */
    private final HybridView findPrimaryView(String str) {
        HybridView hybridView;
        WeakReference<HybridView> weakReference;
        HybridView hybridView2 = null;
        Object obj = null;
        if (webViews.get(str) != null) {
            weakReference = webViews.get(str);
        } else if (lynxViews.get(str) != null) {
            weakReference = lynxViews.get(str);
        } else {
            weakReference = sduiViews.get(str);
        }
        if (weakReference != null) {
            obj = weakReference.get();
        }
        if (obj == null) {
            hybridView = hybridView2;
        } else {
            hybridView = (HybridView) obj;
        }
        return hybridView;
    }

    /**
     * Same first-map-wins rule for secondary views, web before lynx; there is no secondary SDUI
     * map.
     */
    private final HybridView findSecondaryView(String str) {
        WeakReference<HybridView> weakReference;
        if (webSecondaryViews.get(str) != null) {
            weakReference = webSecondaryViews.get(str);
        } else {
            weakReference = lynxSecondaryViews.get(str);
        }
        if (weakReference == null) {
            return null;
        }
        return weakReference.get();
    }

    @Nullable
    public final spark.HybridContext getContext(@NotNull String containerID) {
        WeakReference<spark.HybridContext> weakReference;
        Intrinsics.checkNotNullParameter(containerID, "containerID");
        // A missing ID and a context that has been collected both come back as null.
        if (hybridContexts.get(containerID) != null) {
            weakReference = hybridContexts.get(containerID);
        } else {
            weakReference = null;
        }
        if (weakReference == null) {
            return null;
        }
        return (spark.HybridContext) weakReference.get();
    }

    @Nullable
    public final HybridView getView(@NotNull String containerID) {
        Intrinsics.checkNotNullParameter(containerID, "containerID");
        return findView(containerID);
    }

    /**
     * A later context with the same ID replaces the earlier entry.
     */
    public final void registerContext(@NotNull spark.HybridContext hybridContext) {
        Intrinsics.checkNotNullParameter(hybridContext, "hybridContext");
        hybridContexts.put(hybridContext.getId(), new WeakReference<>(hybridContext));
    }

    /**
     * Only LYNX and WEB hosts are filed. A null view, a context with no host, and SDUI or any
     * other type are ignored without error.
     */
    public final void registerSecondaryView(@Nullable HybridView hybridView) {
        ViewType type;
        if (hybridView != null) {
            String containerId = hybridView.getHybridContext().getId();
            ContainerHost hostView = hybridView.getHybridContext().getHost();
            if (hostView == null) {
                type = null;
            } else {
                type = hostView.getType();
            }
            if (type != null) {
                switch (type) {
                    case LYNX:
                        lynxSecondaryViews.put(containerId, new WeakReference<>(hybridView));
                        return;
                    case WEB:
                        webSecondaryViews.put(containerId, new WeakReference<>(hybridView));
                        return;
                }
            }
        }
    }

    /**
     * A null view, a null host, or a type other than LYNX, WEB or SDUI leaves the registry
     * unchanged. Re-registering an ID in the same map replaces the older view. An ID registered
     * under two types stays in both maps, and findPrimaryView then prefers web.
     */
    public final void registerView(@Nullable HybridView hybridView) {
        ConcurrentHashMap<String, WeakReference<HybridView>> hybridViews;
        ViewType type;
        if (hybridView != null) {
            String containerId = hybridView.getHybridContext().getId();
            ContainerHost hostView = hybridView.getHybridContext().getHost();
            if (hostView == null) {
                type = null;
            } else {
                type = hostView.getType();
            }
            if (type != null) {
                switch (type) {
                    case LYNX:
                        hybridViews = lynxViews;
                        break;
                    case WEB:
                        hybridViews = webViews;
                        break;
                    case SDUI:
                        hybridViews = sduiViews;
                        break;
                    default:
                        return;
                }
                hybridViews.put(containerId, new WeakReference<>(hybridView));
            }
        }
    }

    /**
     * Clears the ID from every map, contexts included, so one call undoes registerView,
     * registerSecondaryView and registerContext together.
     */
    public final void removeView(@NotNull String containerID) {
        Intrinsics.checkNotNullParameter(containerID, "containerID");
        lynxViews.remove(containerID);
        webViews.remove(containerID);
        lynxSecondaryViews.remove(containerID);
        webSecondaryViews.remove(containerID);
        sduiViews.remove(containerID);
        hybridContexts.remove(containerID);
    }

    /**
     * Falls back to secondary views only when the primary lookup gives null, which includes the
     * case of a cleared primary reference.
     */
    @Nullable
    public final HybridView findView(@NotNull String containerID) {
        Intrinsics.checkNotNullParameter(containerID, "containerID");
        HybridView findPrimaryView = findPrimaryView(containerID);
        if (findPrimaryView == null) {
            return findSecondaryView(containerID);
        }
        return findPrimaryView;
    }

    @NotNull
    public final Map<String, WeakReference<HybridView>> getAllViews() {
        // A new map filled with lynx and then web primary views, so for a duplicate ID the web
        // entry wins. Secondary and SDUI views are left out, and later registry changes do not
        // show in it.
        Map<String, WeakReference<HybridView>> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.putAll(lynxViews);
        linkedHashMap.putAll(webViews);
        return linkedHashMap;
    }

    @NotNull
    public final Map<String, WeakReference<HybridView>> getLynxViews() {
        // A new merged map of primary and secondary lynx views; for an ID present in both, the
        // secondary entry wins because the right-hand map overwrites.
        return MapsKt.plus(lynxViews, lynxSecondaryViews);
    }

    @NotNull
    public final Map<String, WeakReference<HybridView>> getWebViews() {
        // Returns the live primary web map rather than a copy, and secondary web views are not
        // included.
        return webViews;
    }
}

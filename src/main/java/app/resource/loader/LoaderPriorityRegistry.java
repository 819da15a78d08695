/*
 * Keeps a static map from resource loader classes to priorities, seeded with four loaders at
 * DEFAULT. Callers can overwrite entries and query them.
 */
package app.resource.loader;

import com.bytedance.lynx.hybrid.resource.config.IHybridResourceLoader;

import resourceloader.BuiltinLoader;
import resourceloader.CdnLoader;
import resourceloader.FallbackLoader;
import resourceloader.GeckoLoader;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import resourcetask.Priority;

/*
 * 加载优先级注册表
 */
public final class LoaderPriorityRegistry {
    public static final LoaderPriorityRegistry INSTANCE = new LoaderPriorityRegistry();
    /**
     * The map is static and insertion-ordered, so every caller shares one map and the four seeded
     * loaders iterate in seeding order.
     */
    private static final Map<Class<? extends IHybridResourceLoader>, Priority> loaderPriorities = new LinkedHashMap<>();

    static {
        loaderPriorities.put(GeckoLoader.class, Priority.DEFAULT);
        loaderPriorities.put(FallbackLoader.class, Priority.DEFAULT);
        loaderPriorities.put(BuiltinLoader.class, Priority.DEFAULT);
        loaderPriorities.put(CdnLoader.class, Priority.DEFAULT);
    }

    public final void setPriority(Class<? extends IHybridResourceLoader> clazz, Priority priority) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(priority, "priority");
        // Replaces any earlier priority for the class. The null check keeps every map value
        // non-null.
        loaderPriorities.put(clazz, priority);
    }

    public final Priority getPriority(Class<? extends IHybridResourceLoader> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // A class that is not registered gets DEFAULT, for example a custom loader never passed to
        // setPriority.
        if (loaderPriorities.containsKey(clazz)) {
            return loaderPriorities.get(clazz);
        }
        return Priority.DEFAULT;
    }

    private LoaderPriorityRegistry() {
    }
}

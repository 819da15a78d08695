/*
 * Builds the ordered list of resource loader classes for one load task and wraps it with the
 * resource service in a LoaderChain. Loaders are appended in a fixed sequence: global override,
 * task priority loaders, category pre-loaders, optional fallback, source-order loaders, category
 * post-loaders and task extra loaders. Excluded classes are removed last.
 */
package app.resource.loader;

import com.bytedance.lynx.hybrid.resource.config.IHybridResourceLoader;

import resourcekit.CacheAwareTask;
import resourcekit.CategoryFilter;
import resourcekit.ResourceService;

import resourceconfig.SourceType;
import resourceconfig.TaskConfig;

import kotlin.collections.CollectionsKt;

import resourceloader.BuiltinLoader;
import resourceloader.CdnLoader;
import resourceloader.FallbackLoader;
import resourceloader.GeckoLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import loaderoverride.LoaderOverride;
import resourcetask.ResourceLoadTask;

/*
 * 加载链构建器
 */
public final class LoaderChainBuilder {
    public static final LoaderChainBuilder INSTANCE = new LoaderChainBuilder();
    /**
     * Gecko, then builtin, then CDN. This order is used only when a task gives no source order and
     * has not fixed it.
     */
    private static final List<SourceType> DEFAULT_ORDER = CollectionsKt.listOf(SourceType.GECKO, SourceType.BUILTIN, SourceType.CDN);

    private LoaderChainBuilder() {
    }

    public final LoaderChain buildLoaderChain(ResourceService resourceService, ResourceLoadTask resourceLoadTask) {
        Intrinsics.checkNotNullParameter(resourceService, "resourceService");
        Intrinsics.checkNotNullParameter(resourceLoadTask, "resourceLoadTask");
        TaskConfig taskConfig = resourceLoadTask.getTaskConfig();
        List<Class<? extends IHybridResourceLoader>> list = new ArrayList<>();
        LoaderOverride override = LoaderOverride.INSTANCE;
        if (override.getLoaderClass() != null) {
            Class<? extends IHybridResourceLoader> overrideLoader = override.getLoaderClass();
            // The getter is read twice; this check confirms the second read is still non-null.
            Intrinsics.checkNotNull(overrideLoader);
            list.add(overrideLoader);
        }
        List<Class<? extends IHybridResourceLoader>> priorityLoaders = taskConfig.getLoaderConfig().getPriorityLoaders();
        if (priorityLoaders != null) {
            list.addAll(priorityLoaders);
        }
        list.addAll(CategoryFilter.INSTANCE.getPreLoaders());
        // FallbackLoader goes ahead of all source loaders, and only for cache-aware tasks with
        // fallback enabled.
        if (resourceLoadTask.getTaskInfo() instanceof CacheAwareTask && ((CacheAwareTask) resourceLoadTask.getTaskInfo()).isFallbackEnabled()) {
            list.add(FallbackLoader.class);
        }
        // Without an explicit order, fall back to the default source order
        if (taskConfig.getLoaderConfig().getSourceOrder().isEmpty() && !taskConfig.getLoaderConfig().isSourceOrderFixed()) {
            // This writes the default into the task's own loader config, so later reads of that
            // config see it. A fixed empty order gives no source loaders.
            taskConfig.getLoaderConfig().setSourceOrder(DEFAULT_ORDER);
        }
        for (SourceType sourceType : taskConfig.getLoaderConfig().getSourceOrder()) {
            // Each source type maps to one loader class. A type not listed here adds nothing.
            switch (sourceType) {
                case GECKO:
                    list.add(GeckoLoader.class);
                    break;
                case BUILTIN:
                    list.add(BuiltinLoader.class);
                    break;
                case CDN:
                    list.add(CdnLoader.class);
                    break;
            }
        }
        Collection<Class<? extends IHybridResourceLoader>> postLoaders = CategoryFilter.INSTANCE.getPostLoaders();
        list.addAll(postLoaders);
        List<Class<? extends IHybridResourceLoader>> extraLoaders = taskConfig.getLoaderConfig().getExtraLoaders();
        if (extraLoaders != null) {
            list.addAll(extraLoaders);
        }
        List<Class<? extends IHybridResourceLoader>> excludedLoaders = taskConfig.getLoaderConfig().getExcludedLoaders();
        if (excludedLoaders != null) {
            // removeAll drops every copy, and the list can hold duplicates. For example, with
            // fallback enabled, nothing else added, the default order and CdnLoader excluded, the
            // list is FallbackLoader, GeckoLoader, BuiltinLoader.
            list.removeAll(excludedLoaders);
        }
        return new LoaderChain(list, resourceService);
    }
}

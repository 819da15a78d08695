/*
 * Immutable rule for one preload: the LoadTrigger entrance that starts it, its PreloadPriority,
 * the PreloadCacheType it targets and whether data-saver settings apply. A PreloadItem carries a
 * list of these. A PreloadTask pairs the item with one of them and orders tasks by that strategy's
 * priority.
 */
package preload2;

import messagelist.LoadTrigger;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadStrategy {

    private final LoadTrigger preloadEntrance;

    private final PreloadPriority priority;

    private final PreloadCacheType type;

    private final boolean useDataSaverConfig;

    public PreloadStrategy(LoadTrigger preloadEntrance, PreloadPriority priority, PreloadCacheType type, boolean useDataSaverConfig) {
        Intrinsics.checkNotNullParameter(preloadEntrance, "preloadEntrance");
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(type, "type");
        this.preloadEntrance = preloadEntrance;
        this.priority = priority;
        this.type = type;
        this.useDataSaverConfig = useDataSaverConfig;
    }

    public final LoadTrigger getPreloadEntrance() {
        return preloadEntrance;
    }

    public final PreloadPriority getPriority() {
        return priority;
    }

    public final PreloadCacheType getType() {
        return type;
    }

    public final boolean getUseDataSaverConfig() {
        return useDataSaverConfig;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PreloadStrategy)) {
            return false;
        }

        PreloadStrategy strategy = (PreloadStrategy) obj;
        // Priority and type are enums, so != behaves like equals for them; preloadEntrance is also
        // compared by identity here.
        if (preloadEntrance != strategy.preloadEntrance) {
            return false;
        }

        if (priority != strategy.priority) {
            return false;
        }

        if (type != strategy.type) {
            return false;
        }

        if (useDataSaverConfig != strategy.useDataSaverConfig) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: two strategies that differ only in useDataSaverConfig hash to values 1 apart,
        // since the flag is added last as 1 or 0.
        return (((((preloadEntrance.hashCode() * 31) + priority.hashCode()) * 31) + type.hashCode()) * 31) + (useDataSaverConfig ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PreloadStrategy(preloadEntrance=" + preloadEntrance + ", priority=" + priority + ", type=" + type + ", useDataSaverConfig=" + useDataSaverConfig + ")";
    }

}

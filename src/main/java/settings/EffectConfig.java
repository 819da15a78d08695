package settings;

import cache.DiskCache;

import effect.StatusMonitor;
import effect.listener.TaskListenerRegistry;

/**
 * The effect manager's run settings as its tasks read them (effect.diff.EffectTask): the listeners
 * registered per task flag, the effect disk cache, the status monitor, and whether a task looks its
 * listener up before posting to it (else when the posted call runs).
 */
public final class EffectConfig {
    private final TaskListenerRegistry listenerManager = new TaskListenerRegistry();
    private final DiskCache diskCache;
    private final StatusMonitor monitor;
    private final boolean fetchListenerEarly;

    public EffectConfig(DiskCache diskCache, StatusMonitor monitor, boolean fetchListenerEarly) {
        this.diskCache = diskCache;
        this.monitor = monitor;
        this.fetchListenerEarly = fetchListenerEarly;
    }

    public TaskListenerRegistry getListenerManager() {
        return listenerManager;
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }

    public StatusMonitor getMonitor() {
        return monitor;
    }

    public boolean isFetchListenerEarly() {
        return fetchListenerEarly;
    }

    private final effect.diff.EffectTaskRunner eventReporter = new effect.diff.EffectTaskRunner();

    /** Runs a task's side work (a diff effect's base download). */
    public effect.diff.EffectTaskRunner getEventReporter() {
        return eventReporter;
    }
}

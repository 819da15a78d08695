/*
 * Named unit of work. The factory pairs a name with a runnable, isEnabled maps the name to a
 * switch in TaskSwitches, and toRunnable wraps the work so that completion is reported through
 * SimRadar.keyScan. The name is the only key, so a task whose name matches no case reports itself
 * disabled.
 */
package app.task;

import app.taskconfig.TaskSwitches;

import com.ss.android.ugc.playerkit.radar.SimRadar;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Task {

    /**
     * @Description: Task Factory
     */
    public static final class Factory {

        public final Task create(String name, Runnable runnable) {
            // Passing null as the marker selects the public three-argument constructor, which
            // forwards to the private one.
            return new Task(name, runnable, null);
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructor) {
            this();
        }
    }

    private final String taskName;
    private final Runnable runnable;

    private Task(String name, Runnable getRunnable) {
        this.taskName = name;
        this.runnable = getRunnable;
    }

    /**
     * @Description: 创建任务
     */
    public final Runnable toRunnable() {
        // The report runs after the work; if run() throws, reportExecuted is skipped.
        return () -> {
            Task.this.runnable.run();
            Task.this.reportExecuted();
        };
    }

    /**
     * 任务是否执行
     */
    public final boolean isEnabled() {
        // Two names share the MDL start switch, the power monitor task is always enabled, and any
        // unknown name is disabled. For example, the task from PreloadTasks follows
        // isPreloadManagerServiceImplInitEnabled.
        return switch (taskName) {
            case "TASK_INIT_CACHE_DIR", "TASK_MDL_START" ->
                TaskSwitches.INSTANCE.isMdlStartEnabled();
            case "TASK_VIDEO_PLUGIN_INIT" ->
                TaskSwitches.INSTANCE.isVideoPluginInitEnabled();
            case "TASK_BMF_PLUGIN_INIT" ->
                TaskSwitches.INSTANCE.isBmfPluginInitEnabled();
            case "TASK_FEED_PRERENDER_ENABLE" ->
                TaskSwitches.INSTANCE.isFeedPrerenderEnabled();
            case "TASK_PRELOAD_MANAGER_SERVICE_INIT" ->
                TaskSwitches.INSTANCE.isPreloadManagerServiceInitEnabled();
            case "TASK_PRELOAD_MANAGER_SERVICE_IMPL_INIT" ->
                TaskSwitches.INSTANCE.isPreloadManagerServiceImplInitEnabled();
            case "TASK_BRIGHTNESS_MONITOR_INIT" ->
                TaskSwitches.INSTANCE.isBrightnessMonitorInitEnabled();
            case "TASK_POWER_MONITOR_REGISTER" ->
                true;
            default ->
                false;
        };
    }

    /**
     * 任务执行上报
     */
    public final void reportExecuted() {
        // Logs the task name in brackets, for example "[TASK_MDL_START] executed".
        SimRadar.keyScan("CBOF", "[" + taskName + "] executed");
    }

    public Task(String str, Runnable getRunnable, DefaultConstructorMarker defaultConstructor) {
        this(str, getRunnable);
    }

    static {
        // The static block assigns FACTORY, which is declared below it; this compiles because the
        // field is only assigned, not read, before its declaration.
        Task.Factory factory = new Task.Factory(null);
        FACTORY = factory;
    }
    /**
     * @Description: Task Factory
     */
    public static final Factory FACTORY;
}

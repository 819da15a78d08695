package app.taskconfig;

import com.bytedance.ies.abmock.SettingsManager;

/**
 * The switches of the video player's start-up tasks (app.task.Task.isEnabled), each a remote
 * setting; a setting never received leaves its task off.
 */
public final class TaskSwitches {
    public static final TaskSwitches INSTANCE = new TaskSwitches();

    private TaskSwitches() {
    }

    private static boolean isOn(String key) {
        return SettingsManager.getInstance().getBoolean(key, false);
    }

    /** The media data loader's start (and its cache folder). */
    public boolean isMdlStartEnabled() {
        return isOn("player_task_mdl_start");
    }

    public boolean isVideoPluginInitEnabled() {
        return isOn("player_task_video_plugin_init");
    }

    public boolean isBmfPluginInitEnabled() {
        return isOn("player_task_bmf_plugin_init");
    }

    public boolean isFeedPrerenderEnabled() {
        return isOn("player_task_feed_prerender");
    }

    public boolean isPreloadManagerServiceInitEnabled() {
        return isOn("player_task_preload_manager_service_init");
    }

    public boolean isPreloadManagerServiceImplInitEnabled() {
        return isOn("player_task_preload_manager_service_impl_init");
    }

    public boolean isBrightnessMonitorInitEnabled() {
        return isOn("player_task_brightness_monitor_init");
    }
}

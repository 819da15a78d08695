package task;

/**
 * One item of the app's settings that SettingsApi.getSettingsItems lists; the settings init task
 * keeps them and loads them once.
 */
public interface TaskListener {
}

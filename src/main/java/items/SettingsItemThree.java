package items;

import task.TaskListener;

/**
 * One of the four items of the app's settings that SettingsImpl.getSettingsItems lists (in this order) and the
 * settings launch task keeps. No file of the first commit tells what an item holds beyond being listed.
 */
public final class SettingsItemThree implements TaskListener {
}

/*
 * Returns the keyboard maximum height as a float. It is read from the settings on each call with
 * 1.0f passed as the default, and nothing is cached.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;

@SettingsKey
public final class KeyboardMaxHeightSettings {

    public static final KeyboardMaxHeightSettings INSTANCE = new KeyboardMaxHeightSettings();

    private KeyboardMaxHeightSettings() {
    }

    public final float getMaxHeight() {
        return SettingsManager.getInstance().getFloatValue("dm_keyboard_max_height_config", 1.0f);
    }
}

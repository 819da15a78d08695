/*
 * Reports whether illegal GIFs should be filtered. The value is read from the settings on every
 * call, with false passed as the default.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;

@SettingsKey
public final class GifFilterSettings {

    public static final GifFilterSettings INSTANCE = new GifFilterSettings();

    private GifFilterSettings() {
    }

    public final boolean isFilterIllegalGif() {
        return SettingsManager.getInstance().getBooleanValue("tt_dm_filter_illegal_gif", false);
    }
}

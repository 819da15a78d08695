/*
 * Looks up the animation setting through AbTestManager under the key animation_for_moments_tab.
 * When no value comes back it falls back to defaultSetting, which is alwaysDisplay false and
 * displayTime 5.
 */
package animation;

import android.util.Log;

import app.abtest2.AbTestManager;

public final class AnimationSettings {

    public static final AnimationSetting defaultSetting = new AnimationSetting(false, 5);
    public static final AnimationSettings instance = new AnimationSettings();

    private AnimationSettings() {
    }

    public static final AnimationSetting getSetting() {
        AnimationSetting value = (AnimationSetting) AbTestManager.getInstance().getValue(true, "animation_for_moments_tab", 31744, AnimationSetting.class, defaultSetting);
        // Every lookup is logged at error level, including ones that end up using the default.
        Log.e("AnimationForMomentsTabSettings", "value = " + value);
        return value != null ? value : defaultSetting;
    }
}

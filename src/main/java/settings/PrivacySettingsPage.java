package settings;

import android.content.Context;

import com.bytedance.snail.R;

import java.util.List;

import page.adapter.BaseSettingAdapter;
import settingitems.SettingItem;

/**
 * A privacy settings page (PrivacySettingFragment): updateSummary shows again the line above its sections that
 * INSTANCE.buildSummary gives for them.
 */
public interface PrivacySettingsPage {
    Companion INSTANCE = new Companion();

    void updateSummary();

    final class Companion {
        private Companion() {
        }

        /**
         * The page's summary line: that some settings are restricted, when a section shows a restriction disclosure;
         * else null (no line).
         */
        public CharSequence buildSummary(List<? extends SettingItem> sections) {
            for (SettingItem section : sections) {
                if (section instanceof BaseSettingAdapter && ((BaseSettingAdapter) section).isDisclosureEnabled()) {
                    Context context = section.getContext();
                    return context.getString(R.string.privacy_settings_restricted_summary);
                }
            }
            return null;
        }
    }
}

// Stand-in for the privacy-settings component's (tpsc, an outside SDK) component provider: makes
// the row that shows a setting's config.
package com.ss.android.ugc.tiktok.tpsc;

import page.config.ConfigBuilder;

import settingcomponents.SettingRow;

public final class SettingComponentProvider {
    public static final SettingComponentProvider INSTANCE = new SettingComponentProvider();

    private final ContentFactory contentFactory = SettingRow::new;

    private SettingComponentProvider() {
    }

    public ContentFactory getContentFactory() {
        return contentFactory;
    }

    public interface ContentFactory {
        SettingRow createContent(ConfigBuilder config);
    }
}

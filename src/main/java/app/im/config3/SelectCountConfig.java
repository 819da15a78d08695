package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;

/** How many messages a user may pick for a one-step chat report (setting im_report_max_select_count, default 5). */
public final class SelectCountConfig {
    public static final SelectCountConfig instance = new SelectCountConfig();
    private static final int DEFAULT_MAX_COUNT = 5;

    private SelectCountConfig() {
    }

    public int maxCount() {
        Integer count = SettingsManager.d().j("im_report_max_select_count", Integer.class, DEFAULT_MAX_COUNT);
        return count != null && count > 0 ? count : DEFAULT_MAX_COUNT;
    }
}

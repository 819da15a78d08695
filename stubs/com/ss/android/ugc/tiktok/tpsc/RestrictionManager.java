// Stand-in for the privacy-settings component's (tpsc, an outside SDK) restriction manager: the
// server's restrictions on a setting (by page and setting title). This host sends none.
package com.ss.android.ugc.tiktok.tpsc;

import page.model.RestrictionConfig;

public final class RestrictionManager {
    public static final RestrictionManager INSTANCE = new RestrictionManager();

    private RestrictionManager() {
    }

    /** The restriction on the setting, or null when it has none. */
    public RestrictionConfig getConfig(int page, String settingTitle) {
        return null;
    }
}

// Stand-in for the privacy-settings component's (tpsc, an outside SDK) row factory: a hint row
// whose text is read from a supplier each time it is shown (no text, no row content).
package com.ss.android.ugc.tiktok.tpsc;

import settingcomponents.SettingRow;

import kotlin.jvm.functions.Function0;

public final class SettingItemFactory {
    public static final SettingItemFactory INSTANCE = new SettingItemFactory();

    private SettingItemFactory() {
    }

    public HintItem hintItem() {
        return new HintItem();
    }

    public static final class HintItem {
        public SettingRow withText(Function0<String> text) {
            return new SettingRow(null, text);
        }
    }
}

/*
 * Holds a SettingHeaderItem passed at construction and adds no updates of its own. The class is
 * final, so if that item is null, createItem throws.
 */
package app.unit;

import app.disclosure.SettingHeaderItem;

public final class SettingFooterUnit extends BaseUnit<SettingHeaderItem> {
    private final SettingHeaderItem model;

    public SettingFooterUnit(SettingHeaderItem settingHeaderItem) {
        this.model = settingHeaderItem;
    }

    @Override
    public SettingHeaderItem createItem() {
        SettingHeaderItem settingHeaderItem = this.model;
        if (settingHeaderItem != null) {
            return settingHeaderItem;
        }
        throw new RuntimeException("pls pass SettingFooterItem or extends the SettingLogoutUnit");
    }
}

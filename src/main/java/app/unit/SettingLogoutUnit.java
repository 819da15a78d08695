/*
 * Wraps a SettingFooterItem in a unit with three updates: text colour, text and subtitle. Each
 * update copies the unit's current item with one new value and stores it through
 * BaseUnit.updateItem. createItem throws when no item was passed, and the final class allows no
 * subclass to supply one.
 */
package app.unit;

import app.disclosure.SettingFooterItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingLogoutUnit extends BaseUnit<SettingFooterItem> {
    private final SettingFooterItem model;

    public SettingLogoutUnit(SettingFooterItem settingFooterItem) {
        this.model = settingFooterItem;
    }

    @Override
    public SettingFooterItem createItem() {
        SettingFooterItem settingFooterItem = this.model;
        if (settingFooterItem != null) {
            return settingFooterItem;
        }
        throw new RuntimeException("pls pass SettingFooterItem or extends the SettingLogoutUnit");
    }

    public final void setTextColor(final int color) {
        // The copy is taken from getItem(), which is the same object updateItem passes in as it;
        // color goes in the sixth position, and the mask keeps the other values.
        updateItem(new Function1<SettingFooterItem, SettingFooterItem>() {
            @Override
            public SettingFooterItem invoke(SettingFooterItem it) {
                return SettingFooterItem.copy$default(SettingLogoutUnit.this.getItem(), null, 0, null, null, null, color, null, false, false, null, 991, null);
            }
        });
    }

    public final void setText(final String str) {
        // A null text fails this check before updateItem takes the lock.
        Intrinsics.checkNotNullParameter(str, "text");
        updateItem(new Function1<SettingFooterItem, SettingFooterItem>() {
            @Override
            public SettingFooterItem invoke(SettingFooterItem it) {
                // The new text goes in the seventh position; the mask tells copy$default which
                // positions keep the current values.
                return SettingFooterItem.copy$default(SettingLogoutUnit.this.getItem(), null, 0, null, null, null, 0, str, false, false, null, 959, null);
            }
        });
    }

    public final void setSubtitle(final String str) {
        // A null subtitle fails this check before any update runs; the value goes in the fifth
        // position of the copy below.
        Intrinsics.checkNotNullParameter(str, "text");
        updateItem(new Function1<SettingFooterItem, SettingFooterItem>() {
            @Override
            public SettingFooterItem invoke(SettingFooterItem it) {
                return SettingFooterItem.copy$default(SettingLogoutUnit.this.getItem(), null, 0, null, null, str, 0, null, false, false, null, 1007, null);
            }
        });
    }
}

package app.pushsettings;

import app.disclosure.SwitchItem;
import app.textcell.accessory.ActionStyle;
import app.unit.BaseUnit;
import app.unit.FlagsSetter;

import beauty.callback.EffectListener;

/**
 * The settings row of one push switch: a field of the user's push settings, on while its status is
 * 1. A tap on the row asks the callback for the other status (the page stores and sends it) and
 * shows it at once. As an EffectListener the row follows the system notification permission
 * (setActive: without it the row is disabled) and statuses set elsewhere (setItemValue).
 */
public class PushSwitchUnit extends BaseUnit<SwitchItem> implements EffectListener, FlagsSetter {
    /** Told of a status the user picks for a push field. */
    public interface Callback {
        void onPushSwitchStatus(String itemId, int value);
    }

    private final String field;
    private final String title;
    private final boolean checked;
    private final Callback callback;

    public PushSwitchUnit(String field, String title, boolean checked, Callback callback) {
        this.field = field;
        this.title = title;
        this.checked = checked;
        this.callback = callback;
    }

    public final String getField() {
        return field;
    }

    @Override
    public SwitchItem createItem() {
        return new SwitchItem(checked, title, view -> onTap(), true, null, field, null, ActionStyle.NORMAL, null, false, null, true, false, false, false, null);
    }

    private void onTap() {
        int value = getItem().isChecked() ? 0 : 1;
        setItemValue(field, value);
        if (callback != null) {
            callback.onPushSwitchStatus(field, value);
        }
    }

    @Override
    public void setActive(boolean active) {
        updateItem(it -> SwitchItem.copyWithDefaults(it, false, null, null, false, null, null, null, null, null, false, null, active, false, false, false, null, ~2048, null));
    }

    @Override
    public void setItemValue(String itemId, int value) {
        if (field.equals(itemId)) {
            updateItem(it -> SwitchItem.copyWithDefaults(it, value == 1, null, null, false, null, null, null, null, null, false, null, false, false, false, false, null, ~1, null));
        }
    }

    @Override
    public void updateBlock(Boolean blockBegin, Boolean blockEnd) {
        updateItem(it -> SwitchItem.copyWithDefaults(it, false, null, null, false, null, null, null, null, null, false, null, false, false,
                blockBegin != null ? blockBegin : it.isBlockBegin(), blockEnd != null ? blockEnd : it.isBlockEnd(), null, ~(8192 | 16384), null));
    }
}

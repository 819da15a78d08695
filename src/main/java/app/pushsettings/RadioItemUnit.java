package app.pushsettings;

import com.ss.android.ugc.aweme.setting.serverpush.model.PushOption;

import app.disclosure.RadioItem;
import app.textcell.accessory.ActionStyle;
import app.unit.CheckUnit;

/**
 * A row of a push item's radio sheet: one option, checked while it is the item's stored choice.
 * Checking it tells the listener, which sends the choice; the row shows the server's answer
 * (setSelected).
 */
public final class RadioItemUnit extends CheckUnit {
    /** Told of the option the user checks. */
    public interface OptionSelectedListener {
        void onOptionSelected(PushOption option);
    }

    private final PushOption option;

    public RadioItemUnit(PushOption option, boolean selected, OptionSelectedListener listener) {
        super(new RadioItem(selected, (button, checked) -> {
            if (checked && listener != null) {
                listener.onOptionSelected(option);
            }
        }, option.getLabel(), ActionStyle.NORMAL, null, false, true, null, true, false, null, false, false));
        this.option = option;
    }

    public PushOption getOption() {
        return option;
    }

    public void setSelected(boolean selected) {
        updateItem(it -> RadioItem.copy$default(it, selected, null, null, null, null, false, false, null, false, false, null, false, false, 8190, null));
    }
}

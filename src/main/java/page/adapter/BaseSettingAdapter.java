package page.adapter;

import android.content.Context;

import settingitems.SettingItem;

/** A section of the privacy settings list that shows one setting. */
public abstract class BaseSettingAdapter extends SettingItem {
    public BaseSettingAdapter(Context context) {
        super(context);
    }

    /** Whether the setting shows a disclosure (a note on why it is restricted). */
    public boolean isDisclosureEnabled() {
        return false;
    }
}

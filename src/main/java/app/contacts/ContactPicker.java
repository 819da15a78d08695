package app.contacts;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact;

import contacts.ContactSelector;
import contacts.ContactSelectorHost;

/**
 * 通讯录选择控件
 */
public interface ContactPicker {

    /**
     * Single and multiple selection take the same contact source and options.
     */
    ContactPicker createSingleSelector(ContactSelector<IMContact> contactSource, ContactSelectorHost selectorOptions);

    void dismiss();

    ContactPicker createMultiSelector(ContactSelector<IMContact> contactSource, ContactSelectorHost selectorOptions);

    /** Filters the picker's contacts by the keyword. */
    void search(String keyword);

    /** Stops what the picker is loading. */
    void cancel();

    /** Lets go of the picker's resources once its host is gone. */
    void release();
}

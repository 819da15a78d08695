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
}

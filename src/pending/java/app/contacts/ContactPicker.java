package app.contacts;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact;

import contactpicker.ContactSelector;
import contactpicker.ContactSource;
import contactpicker.SelectorOptions;

/**
 * 通讯录选择控件
 */
public interface ContactPicker {

    /**
     * Single and multiple selection take the same contact source and options.
     */
    ContactSelector createSingleSelector(ContactSource<IMContact> contactSource, SelectorOptions selectorOptions);

    void dismiss();

    ContactSelector createMultiSelector(ContactSource<IMContact> contactSource, SelectorOptions selectorOptions);
}

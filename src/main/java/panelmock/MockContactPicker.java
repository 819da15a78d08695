package panelmock;

import app.contacts.ContactPicker;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact;

import contacts.ContactSelector;
import contacts.ContactSelectorHost;

/** The mock share panel's contact picker: it shows no picker, so its selectors are itself and pick nobody. */
public final class MockContactPicker implements ContactPicker {
    @Override
    public ContactPicker createSingleSelector(ContactSelector<IMContact> contactSource, ContactSelectorHost selectorOptions) {
        return this;
    }

    @Override
    public void dismiss() {
    }

    @Override
    public ContactPicker createMultiSelector(ContactSelector<IMContact> contactSource, ContactSelectorHost selectorOptions) {
        return this;
    }

    @Override
    public void search(String keyword) {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void release() {
    }
}

package contactlist;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact;

import java.util.List;

/** Hears a contact list's picks: a contact checked or unchecked (true when the check was taken), tapped, and the list loaded or failed to load. */
public interface ContactSelectionListener {
    boolean onContactChecked(IMContact contact, boolean checked);

    void onContactClicked(IMContact contact);

    void onContactsLoaded(List<? extends IMContact> list);

    void onContactsLoadFailed(List<? extends IMContact> list, Throwable throwable);
}

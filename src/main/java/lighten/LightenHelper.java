package lighten;

import android.view.View;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact;

/** Ties an image view to what it shows. */
public final class LightenHelper {
    private LightenHelper() {
    }

    /** The avatar view of contact: it is described by the contact's name (accessibility). */
    public static void bindContact(View view, IMContact contact) {
        if (view != null && contact != null) {
            view.setContentDescription(contact.getDisplayName());
        }
    }
}

package privacy;

import com.bytedance.snail.R;

/** The privacy page's contacts sync row's texts (snail.contacts.SnailContactsSyncAdapter). */
public final class PrivacyStrings {
    public static final int syncContactsTitle = R.string.privacy_sync_contacts_title;
    public static final int syncContactsSubtitle = R.string.privacy_sync_contacts_subtitle;

    private PrivacyStrings() {
    }
}

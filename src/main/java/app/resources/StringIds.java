package app.resources;

import com.bytedance.snail.R;

/** String resources by the names the code gives them. */
public final class StringIds {
    /** Settings section that removes synced contacts, and its confirmation dialog. */
    public static final int REMOVAL_TITLE = R.string.contacts_removal_title;
    public static final int REMOVAL_DESCRIPTION = R.string.contacts_removal_description;
    public static final int DIALOG_TITLE = R.string.contacts_removal_dialog_title;
    public static final int DIALOG_DESCRIPTION = R.string.contacts_removal_dialog_description;
    public static final int REMOVE_ACTION = R.string.contacts_removal_remove;
    public static final int CANCEL_ACTION = R.string.contacts_removal_cancel;

    /** Chat action bar entry of the sticker store. */
    public static final int stickerStoreTitle = R.string.sticker_store_title;

    /** A quoted video that can no longer be played. */
    public static final int quotedVideoUnavailable = R.string.quoted_video_unavailable;

    /** The sticker entrance's two buttons. */
    public static final int primaryButtonLabel = R.string.sticker_entrance_primary;
    public static final int secondaryButtonLabel = R.string.sticker_entrance_secondary;

    private StringIds() {
    }
}

package inboxres;

import com.bytedance.snail.R;

/** Colours of the inbox chat list rows. */
public final class ColorIds {
    /** A row's preview text while it has unread messages. */
    public static final int contentUnread = R.color.inbox_content_unread;
    /** A row's preview text once read. */
    public static final int contentRead = R.color.inbox_content_read;

    private ColorIds() {
    }
}

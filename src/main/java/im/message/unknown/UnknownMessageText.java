package im.message.unknown;

import im.resources.R;
import im.util.AppContextHolder;

/** The text shown for a message of a kind this version cannot show. */
public final class UnknownMessageText {
    private UnknownMessageText() {
    }

    /** For a received message, or for one this user sent. */
    public static String getText(boolean isReceive) {
        return AppContextHolder.getString(isReceive ? R.string.im_unknown_message_received : R.string.im_unknown_message_sent);
    }
}

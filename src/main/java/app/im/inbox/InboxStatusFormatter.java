package app.im.inbox;

import android.content.Context;

import com.ss.android.ugc.aweme.utils.RelativeDateFormatter;

import app.inbox.InboxStyleConfig;
import session.SessionVO;

/**
 * The status subtitle of a chat list row: how long ago its conversation was last updated, in the relative
 * form the row's last-message time uses.
 */
public final class InboxStatusFormatter {
    public static final InboxStatusFormatter INSTANCE = new InboxStatusFormatter();

    private InboxStatusFormatter() {
    }

    public String getStatusText(SessionVO session, Context context) {
        String text = RelativeDateFormatter.companion.formatWithSeparator(session.getConversationUpdatedAt(),
                InboxStyleConfig.INSTANCE.isStyleAtLeastThree());
        return text != null ? text : "";
    }
}

package app.im.filter;

import app.im.visibility.MessageViewType;

import com.bytedance.im.core.model.Message2;

import viewtype.ViewTypeInfo;

/** Which chat messages are not the users' own talk (bulletin-board posts, system notices). */
public final class MessageFilter {
    private MessageFilter() {
    }

    /** A bulletin board's post (ext a:src = bulletin_board). */
    public static boolean isBulletinMessage(Message2 message) {
        return "bulletin_board".equals(message.getExtValue("a:src"));
    }

    /** A system notice: a message that shows as a system row in a single or group chat. */
    public static boolean isSystemMessage(Message2 message) {
        MessageViewType type = ViewTypeInfo.typeOf(message, false);
        return type == MessageViewType.SYSTEM_RECEIVE || type == MessageViewType.GROUP_SYSTEM_MSG;
    }
}

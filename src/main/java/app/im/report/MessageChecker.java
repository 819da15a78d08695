package app.im.report;

import com.bytedance.im.core.model.Message2;

import helper.MessageHelper;

/** Which messages take the long-press actions (copy and the like). */
public final class MessageChecker {
    private MessageChecker() {
    }

    /** A real message still in the chat: not recalled, not deleted, not a date row the list made. */
    public static boolean isLongPressAllowed(Message2 message) {
        return !message.isRecalled() && !message.isDeleted() && message.getMsgType() != MessageHelper.DATE_SEPARATOR_TYPE;
    }
}

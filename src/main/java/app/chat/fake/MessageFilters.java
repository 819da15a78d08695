package app.chat.fake;

import com.bytedance.im.core.model.Message2;

/** Messages that the chat keeps out of its actions (quote, reply): deleted ones. */
public final class MessageFilters {
    private MessageFilters() {
    }

    public static boolean isFiltered(Message2 message) {
        return message == null || message.isDeleted();
    }
}

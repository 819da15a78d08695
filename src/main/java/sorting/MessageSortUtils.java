package sorting;

import com.bytedance.im.core.model.Message2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Orders a conversation's messages for display lists that show the newest first. */
public final class MessageSortUtils {
    private MessageSortUtils() {
    }

    /**
     * A new list of the messages, newest first: by order index, then by creation time. The
     * conversation's sort weight ranks conversations, not messages, so it does not change the
     * order within one conversation.
     */
    public static List<Message2> sortDescend(List<? extends Message2> messages, int sortWeight) {
        List<Message2> sorted = new ArrayList<>(messages);
        Collections.sort(sorted, (a, b) -> {
            int c = Long.compare(b.getOrderIndex(), a.getOrderIndex());
            return c != 0 ? c : Long.compare(b.getCreatedAt(), a.getCreatedAt());
        });
        return sorted;
    }
}

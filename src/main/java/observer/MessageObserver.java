package observer;

import com.bytedance.im.core.model.Message2;

import java.util.List;

/**
 * Observes the messages of a business or of one conversation's message list (the message operator
 * holds the business's global observer; a message list tells its observers when a page is loaded).
 */
public interface MessageObserver {
    void onListLoaded(List<Message2> messages);

    /** What an observer does for the events it leaves alone: nothing. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onListLoaded(MessageObserver receiver, List<Message2> messages) {
        }
    }
}

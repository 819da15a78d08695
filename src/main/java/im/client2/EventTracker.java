package im.client2;

/**
 * The send-task side of the IM client: a Task is one send request that the message operator turns
 * into messages (task.SendMessageTask); a Listener is what a ConversationSender reports to.
 */
public interface EventTracker {
    interface Task {
    }

    interface Listener {
    }
}

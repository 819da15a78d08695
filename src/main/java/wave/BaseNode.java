package wave;

/**
 * A task that a wave node runs (a node made with Node(tag, factory) makes one per run): started with
 * the node's arguments and the callback it reports its results, errors and completion through; told of
 * each step result the node took; cancelled when its net ends first.
 */
public abstract class BaseNode {
    private volatile boolean cancelled;

    public abstract void start(ArgsInfo args, ConversationQueryRequest nodeCallback);

    /** A step result the node took from this task (a non-final result). */
    public void onResult(Object result) {
    }

    /** Cancels the task once: the callback is handed the cause. False when it was already cancelled. */
    public boolean cancel(NodeCause cause, Callback2 callback) {
        if (cancelled) {
            return false;
        }
        cancelled = true;
        callback.accept(cause);
        return true;
    }

    public final boolean isCancelled() {
        return cancelled;
    }
}

package wave;

/** Why a node's running task is cancelled: the cause its net ended for. */
public final class NodeCause {
    private final ConsumerRequestContent cause;

    public NodeCause(ConsumerRequestContent cause) {
        this.cause = cause;
    }

    public final ConsumerRequestContent getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return "NodeCause(" + cause + ')';
    }
}

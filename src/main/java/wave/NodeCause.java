package wave;

/** Why a node's running task is cancelled: the cause its net ended for. */
public final class NodeCause {
    private final EndCause cause;

    public NodeCause(EndCause cause) {
        this.cause = cause;
    }

    public final EndCause getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return "NodeCause(" + cause + ')';
    }
}

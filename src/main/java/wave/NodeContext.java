package wave;

/**
 * What a node's work reports through while it runs: its final result (the node finishes and hands
 * it to its dependents), intermediate results, an error (the node fails), and data it dispatches
 * into the net.
 */
public final class NodeContext {
    private final Node node;

    NodeContext(Node node) {
        this.node = node;
    }

    public final Node getNode() {
        return node;
    }

    /** A final result finishes the node; an earlier one is only kept as its latest. */
    public final void onResult(Object result, boolean isFinal) {
        if (isFinal) {
            node.finish(result, new HappenTime());
        } else {
            node.keepResult(result);
        }
    }

    public final void onComplete(Object result) {
        node.finish(result, new HappenTime());
    }

    public final void onError(Throwable error, int errorCode) {
        node.failWith(new WaveException(node.getTag(), error, errorCode), new HappenTime());
    }

    public final void dispatch(Object data, DispatchPath path) {
        node.getDependencies().dispatchEvent(new WaveEvent.CustomEvent(String.valueOf(node.getName()), data), path);
    }
}

package wave;

/**
 * What a node's work reports through while it runs: its final result (the node finishes and hands
 * it to its dependents), intermediate results, an error (the node fails), and data it dispatches
 * into the net.
 */
public final class NodeContext implements ConversationQueryRequest {
    private final Node node;

    NodeContext(Node node) {
        this.node = node;
    }

    public final Node getNode() {
        return node;
    }

    /** The one kind of node this engine runs. */
    @Override
    public int getNodeType() {
        return 0;
    }

    /** A final result finishes the node; an earlier one is kept as its latest and handed back to its task. */
    @Override
    public void onResult(Object result, boolean isFinal) {
        if (isFinal) {
            node.finish(result, new HappenTime());
        } else {
            node.keepResult(result);
            BaseNode task = node.getTask();
            if (task != null) {
                task.onResult(result);
            }
        }
    }

    @Override
    public void onComplete(Object result) {
        node.finish(result, new HappenTime());
    }

    @Override
    public void onError(Throwable error, int errorCode) {
        node.failWith(new WaveException(node.getTag(), error, errorCode), new HappenTime());
    }

    @Override
    public void dispatch(Object data, DispatchPath path) {
        node.getDependencies().dispatchEvent(new WaveEvent.CustomEvent(String.valueOf(node.getName()), data), path);
    }
}

package wave;

import java.util.Collection;

/** A node's place in a net: the net it is bound to, and the nodes that depend on it (its next nodes). */
public final class NetLink {
    private final Node node;

    NetLink(Node node) {
        this.node = node;
    }

    /** A start node is bound to its net by the runner; the others take their net from a dependency. */
    public final void bindNet(WaveRunner net) {
        node.getDependencies().setNet(net);
    }

    public final Collection<Node> getNextNodes() {
        return node.getDependencies().getDependents();
    }

    /** Before a run: the node is new again, and bound to its dependencies' net. */
    public final void reset() {
        node.reset();
        node.getDependencies().bindNet();
    }
}

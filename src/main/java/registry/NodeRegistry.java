package registry;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.node.AbstractNode;
import app.ui.node.BusinessTag;

/**
 * The avatar nodes known to the app, one per business tag.
 */
public final class NodeRegistry {
    public static final NodeRegistry INSTANCE = new NodeRegistry();

    private final Map<BusinessTag, AbstractNode<?, ?>> nodes = new LinkedHashMap<>();

    private NodeRegistry() {
    }

    /** The node registered for the tag, or null when none is. */
    public AbstractNode<?, ?> findNode(BusinessTag tag) {
        return nodes.get(tag);
    }
}

package avatarservice;

import java.util.Map;

import app.ui.node.BusinessTag;
import app.ui.node.NodeState;

/**
 * The node states that one avatar update produced, by business tag.
 */
public final class AvatarResult {
    private final Map<BusinessTag, NodeState> states;

    public AvatarResult(Map<BusinessTag, NodeState> states) {
        this.states = states;
    }

    public Map<BusinessTag, NodeState> getStates() {
        return states;
    }

    /** True when the update produced no state. */
    public boolean isEmpty() {
        return states.isEmpty();
    }
}

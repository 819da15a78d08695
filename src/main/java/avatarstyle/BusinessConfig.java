package avatarstyle;

import app.ui.node.BusinessTag;
import app.ui.node.NodeFactory;
import business.BusinessNode;
import priority.BusinessPriority;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One business an avatar takes part in (AlmeLixHolder.addBusiness): its tag, how its node is made and
 * its priority among the avatar's businesses.
 */
public final class BusinessConfig implements NodeFactory<BusinessNode> {
    private final BusinessTag tag;
    private final Function0<? extends BusinessNode> nodeCreator;
    private final BusinessPriority priority;

    public BusinessConfig(BusinessTag tag, Function0<? extends BusinessNode> nodeCreator, BusinessPriority priority) {
        this.tag = tag;
        this.nodeCreator = nodeCreator;
        this.priority = priority;
    }

    /** Kotlin-style defaults: mask 2 = a plain node of the tag, mask 4 = the default priority. */
    public BusinessConfig(BusinessTag tag, Function0<? extends BusinessNode> nodeCreator, BusinessPriority priority, int mask, DefaultConstructorMarker marker) {
        this(tag, (mask & 2) != 0 ? null : nodeCreator, (mask & 4) != 0 ? BusinessPriority.DEFAULT : priority);
    }

    @Override
    public BusinessTag getTag() {
        return tag;
    }

    public BusinessPriority getPriority() {
        return priority;
    }

    @Override
    public BusinessNode create() {
        return nodeCreator != null ? nodeCreator.invoke() : new BusinessNode() {
        };
    }
}

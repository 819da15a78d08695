/*
 * Value holder that pairs a business tag with its node state, its node config and a view id.
 * equals, hashCode and toString are written over those fields, so two instances built from equal
 * parts compare equal and hash the same.
 */
package app.avatar4;

import app.ui.node.BusinessTag;
import app.ui.node.NodeState;

import app.compat.CompatHelper;

import avatar.AlmeLix;

import position.NodePosition;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarNodeData {
    private final BusinessTag businessTag;
    private final NodeState businessState;
    private final AlmeLix nodeConfig;
    private int viewId;

    public AvatarNodeData(BusinessTag businessTag, NodeState businessState, AlmeLix nodeConfig, int viewId, NodePosition nodePosition) {
        this.businessTag = businessTag;
        this.businessState = businessState;
        this.nodeConfig = nodeConfig;
        this.viewId = viewId;
    }

    /**
     * Synthetic default-argument constructor. Bit 16 of the mask marks the fifth parameter as
     * omitted, so a mask of 16 passes null as the position, and a mask of 0 passes the given
     * position through.
     */
    public /* synthetic */ AvatarNodeData(BusinessTag businessTag, NodeState nodeState, AlmeLix almeLix, int viewId, NodePosition position, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(businessTag, nodeState, almeLix, viewId, (mask & 16) != 0 ? null : position);
    }

    public final BusinessTag getBusinessTag() {
        return businessTag;
    }

    public final NodeState getBusinessState() {
        return businessState;
    }

    public final AlmeLix getNodeConfig() {
        return nodeConfig;
    }

    public final int getViewId() {
        return viewId;
    }

    /**
     * The businessTag is compared by reference. State and config go through Intrinsics.areEqual,
     * which is a null-safe equals, so two null states count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AvatarNodeData)) return false;
        AvatarNodeData data = (AvatarNodeData) other;
        if (businessTag != data.businessTag) return false;
        if (!Intrinsics.areEqual(businessState, data.businessState)) return false;
        if (!Intrinsics.areEqual(nodeConfig, data.nodeConfig)) return false;
        if (viewId != data.viewId) return false;
        return Intrinsics.areEqual((Object) null, null);
    }

    public int hashCode() {
        // Uses the usual 31-multiplier chain. A null businessState adds 0, but businessTag and
        // nodeConfig are dereferenced directly, so both must be non-null or hashCode throws
        // NullPointerException.
        int businessTagHash = businessTag.hashCode() * 31;
        NodeState nodeState = businessState;
        return (((((businessTagHash + (nodeState == null ? 0 : nodeState.hashCode())) * 31) + nodeConfig.hashCode()) * 31) + CompatHelper.identityInt(viewId)) * 31 + 0;
    }

    public String toString() {
        // The printed label is AvatarNodeFullData, not the class name, so searches through logs
        // must use that label.
        return "AvatarNodeFullData(businessTag=" + businessTag + ", businessState=" + businessState + ", nodeConfig=" + nodeConfig + ", viewId=" + viewId + ", nodePosition=" + ((NodePosition) null) + ")";
    }
}

/*
 * Rejects a null node state, then forwards to getNodeMap. A null argument passes through and
 * yields null, and the raw cast skips the generic check.
 */
package app.ui.node;

import avatar.AlmeLix;
import avatar.AvatarType;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class NodeStateExtensionsKt {

    public static final <STATE extends NodeState,VARIANT extends NodeVariant>
    Map<AvatarType, AlmeLix> nodeMapOf(
            AbstractNodeState<STATE, VARIANT> nodeState,
            NodeState it
    ) {
        Intrinsics.checkNotNullParameter(nodeState, "<this>");
        return ((AbstractNodeState)nodeState).getNodeMap(it == null ? null : it);
    }
}

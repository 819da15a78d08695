/*
 * Receiver-style helpers that reject a null node, then forward the variant to createState or
 * createHolder.
 */
package app.ui.node;

import kotlin.jvm.internal.Intrinsics;

public final class NodeExtensionsKt {

    public static final <VARIANT extends NodeVariant,STATE extends NodeState>
    AbstractNodeState<STATE, VARIANT> stateOf(
            AbstractNode<STATE, VARIANT> abstractNode,
            NodeVariant variant
    ) {
        Intrinsics.checkNotNullParameter(abstractNode, "<this>");
        // The raw cast skips the generic check, so a variant of another type reaches createState
        // unchecked.
        return ((StatefulNode) abstractNode).createState(variant);
    }

    public static final <VARIANT extends NodeVariant, STATE extends NodeState>
    NodeDisplay<STATE, VARIANT> viewOf(
            AbstractNode<STATE, VARIANT> abstractNode,
            NodeVariant variant
    ) {
        Intrinsics.checkNotNullParameter(abstractNode, "<this>");
        // Forwards the variant unchecked, as stateOf does.
        return ((StatefulNode) abstractNode).createHolder(variant);
    }
}

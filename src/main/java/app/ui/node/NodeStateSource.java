/*
 * Contract for node state sources, with static default builders that AbstractNodeState's create
 * methods call. Each default rejects a null state and otherwise returns null, ignoring its
 * receiver.
 */
package app.ui.node;

import avatar.AvatarBadgeConfig;
import avatar.AvatarFrameConfig;
import avatar.AvatarOverlayConfig;
import avatar.AvatarStrokeConfig;

import kotlin.jvm.internal.Intrinsics;

public interface NodeStateSource<STATE extends NodeState, VARIANT extends NodeVariant> {

    /**
     * Holds the defaults as static methods that take the source as an explicit receiver argument.
     */
    final class NodeStateSourceDefaults {
        public static <STATE extends NodeState, VARIANT extends NodeVariant> AvatarBadgeConfig badgeFor(NodeStateSource<STATE, VARIANT> receiver, STATE state) {
            // A null state fails here, though getNodeMap filters out null before createBadge is
            // called.
            Intrinsics.checkNotNullParameter(state, "state");
            return null;
        }

        public static <STATE extends NodeState, VARIANT extends NodeVariant> AvatarStrokeConfig panelFor(NodeStateSource<STATE, VARIANT> receiver, STATE state) {
            Intrinsics.checkNotNullParameter(state, "state");

            return null;
        }

        public static <STATE extends NodeState, VARIANT extends NodeVariant> AvatarOverlayConfig tipFor(NodeStateSource<STATE, VARIANT> receiver, STATE state) {
            Intrinsics.checkNotNullParameter(state, "state");
            return null;
        }

        public static <STATE extends NodeState, VARIANT extends NodeVariant> AvatarFrameConfig hintFor(NodeStateSource<STATE, VARIANT> receiver, STATE state) {
            Intrinsics.checkNotNullParameter(state, "state");
            return null;
        }
    }
}

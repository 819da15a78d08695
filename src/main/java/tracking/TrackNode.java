/*
 * Mutable node in a chain with one parent link and one child link, tied to a non-null scope fixed
 * at construction; TrackManager rewires these links when a node is destroyed.
 */
package tracking;

import logic.LogicAssem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class TrackNode {

    /**
     * Both links start null; when unlinking, a null parent is treated as the root.
     */
    private TrackNode parent;

    private TrackNode child;

    private final LogicAssem scope;

    public TrackNode(LogicAssem scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
    }

    public final LogicAssem getScope() {
        return this.scope;
    }

    public final TrackNode getParent() {
        return this.parent;
    }

    public final void setParent(TrackNode parent) {
        this.parent = parent;
    }

    public final TrackNode getChild() {
        return this.child;
    }

    public final void setChild(TrackNode child) {
        this.child = child;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion companion = new Companion(null);

}

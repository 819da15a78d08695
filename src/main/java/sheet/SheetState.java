/*
 * Models a sheet's state as nested subclasses. Hidden, expanded, dragging and settling are single
 * shared instances that can be compared by identity, while collapsed is an open class.
 */
package sheet;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SheetState {

    private SheetState() {
    }

    /**
     * Each nested state reaches the private constructor through this marker overload by passing
     * null.
     */
    public SheetState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class HiddenState extends SheetState {
        public static final HiddenState INSTANCE = new HiddenState();
        private HiddenState() {
            super(null);
        }
    }

    public static final class ExpandedState extends SheetState {
        public static final ExpandedState INSTANCE = new ExpandedState();
        private ExpandedState() {
            super(null);
        }
    }

    /**
     * Unlike the others, CollapsedState has a public constructor and can be subclassed, so compare
     * it by type rather than by identity.
     */
    public static class CollapsedState extends SheetState {
        public CollapsedState() {
            super(null);
        }
    }

    public static final class DraggingState extends SheetState {
        public static final DraggingState INSTANCE = new DraggingState();
        private DraggingState() {
            super(null);
        }
    }

    public static final class SettlingState extends SheetState {
        public static final SettlingState INSTANCE = new SettlingState();
        private SettlingState() {
            super(null);
        }
    }
}

package assembuilder;

/** Where a slot assem's view goes in its slot: first (top) or last (bottom). */
public enum SlotRegion {
    TOP,
    BOTTOM;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final SlotRegion top() {
            return TOP;
        }

        public final SlotRegion bottom() {
            return BOTTOM;
        }
    }
}

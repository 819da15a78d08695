package diff;

/**
 * A list item that the list differ compares with the item it replaces: whether both stand for the
 * same item, whether its content changed, and the payload for a partial rebind.
 */
public interface DiffItem {

    default boolean areItemsTheSame(DiffItem other) {
        return DiffItemDefaults.areItemsTheSame(this, other);
    }

    default boolean areContentsTheSame(DiffItem other) {
        return DiffItemDefaults.areContentsTheSame(this, other);
    }

    default Object getChangePayload(DiffItem other) {
        return DiffItemDefaults.getChangePayload(this, other);
    }

    /**
     * The default checks, for implementers that override some of them: an item is the same item,
     * and has the same content, when it equals the other; no payload, so the row rebinds in full.
     */
    final class DiffItemDefaults {
        private DiffItemDefaults() {
        }

        public static boolean areItemsTheSame(DiffItem item, DiffItem other) {
            return item.equals(other);
        }

        public static boolean areContentsTheSame(DiffItem item, DiffItem other) {
            return item.equals(other);
        }

        public static Object getChangePayload(DiffItem item, DiffItem other) {
            return null;
        }
    }
}

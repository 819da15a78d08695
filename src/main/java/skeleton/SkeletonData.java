package skeleton;

import diff.DiffItem;

/**
 * The data of one skeleton row in the message list: the base layout data and the diff rules that
 * the row types share. A row is the same item as another row of its own class built for the same
 * message; its content is the same when the two are equal; no payload, so a changed row rebinds
 * in full.
 */
public interface SkeletonData extends DiffItem {

    SkeletonResult getSkeletonLayoutData();

    final class SkeletonDataHelper {
        private SkeletonDataHelper() {
        }

        public static boolean areItemsTheSame(SkeletonData data, DiffItem other) {
            return other != null && other.getClass() == data.getClass()
                    && data.getSkeletonLayoutData().isSameMessage(((SkeletonData) other).getSkeletonLayoutData());
        }

        public static boolean areContentsTheSame(SkeletonData data, DiffItem other) {
            return data.equals(other);
        }

        public static Object getChangePayload(SkeletonData data, DiffItem other) {
            return null;
        }

        @SuppressWarnings("unchecked")
        public static <T> T getDefaultState(SkeletonData data) {
            return (T) data.getSkeletonLayoutData().getContent();
        }
    }
}

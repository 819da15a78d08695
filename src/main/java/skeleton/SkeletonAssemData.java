/*
 * Diff helpers for skeleton rows with a default state, each forwarding to SkeletonDataHelper: same
 * item means same class and message uuid, same content means equal, and there is no payload.
 */
package skeleton;

import diff.DiffItem;

/** Skeleton row data whose assems start from a default state: the content parsed from the message. */
public interface SkeletonAssemData<T> extends SkeletonData {

    T getDefaultState();

    final class SkeletonAssemHelper {
        private SkeletonAssemHelper() {
        }

        public static boolean matchesOther(SkeletonAssemData<?> data, DiffItem other) {
            return SkeletonDataHelper.areItemsTheSame(data, other);
        }

        public static boolean matchesOtherReverse(SkeletonAssemData<?> data, DiffItem other) {
            return SkeletonDataHelper.areContentsTheSame(data, other);
        }

        public static Object resolveOther(SkeletonAssemData<?> data, DiffItem other) {
            return SkeletonDataHelper.getChangePayload(data, other);
        }

        /**
         * Reads the layout data's content with an unchecked cast to T and does not call
         * data.getDefaultState().
         */
        public static <T> T getDefaultState(SkeletonAssemData<T> data) {
            return SkeletonDataHelper.getDefaultState(data);
        }
    }
}

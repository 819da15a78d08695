/*
 * Diff and default-state helpers for text message rows, each forwarding to SkeletonDataHelper; T
 * only types the default state.
 */
package skeleton;

import diff.DiffItem;

/** Skeleton row data of a text message; its default state is the message's text content. */
public interface TextSkeletonData<T> extends SkeletonData {

    final class TextSkeletonHelper {
        private TextSkeletonHelper() {
        }

        public static boolean matchesOther(TextSkeletonData<?> data, DiffItem other) {
            return SkeletonDataHelper.areItemsTheSame(data, other);
        }

        public static boolean matchesOtherReverse(TextSkeletonData<?> data, DiffItem other) {
            return SkeletonDataHelper.areContentsTheSame(data, other);
        }

        public static Object resolveOther(TextSkeletonData<?> data, DiffItem other) {
            return SkeletonDataHelper.getChangePayload(data, other);
        }

        /**
         * T is not checked: the layout data's content is cast to it, so a wrong T fails only where
         * the result is used.
         */
        public static <T> T getDefaultState(TextSkeletonData<T> data) {
            return SkeletonDataHelper.getDefaultState(data);
        }
    }
}

/*
 * Diff helpers for story reaction rows; each forwards to SkeletonDataHelper, so these rows match,
 * compare and rebind like any skeleton row.
 */
package skeleton;

import diff.DiffItem;

/** Skeleton row data of a story reaction; it diffs as every skeleton row does. */
public interface StoryReactionSkeletonData extends SkeletonData {

    final class StoryReactionSkeletonHelper {
        private StoryReactionSkeletonHelper() {
        }

        /**
         * Same item only when other is non-null, of this exact class, and its message shares this
         * row's uuid.
         */
        public static boolean matchesOther(StoryReactionSkeletonData data, DiffItem other) {
            return SkeletonDataHelper.areItemsTheSame(data, other);
        }

        public static boolean matchesOtherReverse(StoryReactionSkeletonData data, DiffItem other) {
            return SkeletonDataHelper.areContentsTheSame(data, other);
        }

        public static Object resolveOther(StoryReactionSkeletonData data, DiffItem other) {
            return SkeletonDataHelper.getChangePayload(data, other);
        }
    }
}

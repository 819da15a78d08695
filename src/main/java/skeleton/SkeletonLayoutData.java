/*
 * Diff helpers for skeleton rows laid out from their own fields, each forwarding to
 * SkeletonDataHelper.
 */
package skeleton;

import diff.DiffItem;

/** Skeleton row data laid out from fields of its own (no default state). */
public interface SkeletonLayoutData extends SkeletonData {

    final class SkeletonLayoutHelper {
        private SkeletonLayoutHelper() {
        }

        public static boolean isSameItemAs(SkeletonLayoutData data, DiffItem other) {
            return SkeletonDataHelper.areItemsTheSame(data, other);
        }

        /**
         * Uses the row's own equals; because getChangePayload gives null, a changed row is rebound
         * in full.
         */
        public static boolean isSameContentAs(SkeletonLayoutData data, DiffItem other) {
            return SkeletonDataHelper.areContentsTheSame(data, other);
        }

        public static Object getChangePayload(SkeletonLayoutData data, DiffItem other) {
            return SkeletonDataHelper.getChangePayload(data, other);
        }
    }
}

/*
 * Describes layout data for an unavailable aweme message cell: its status, author, aweme id, top
 * inline text and whether it was sent by self. The nested defaults reject a null other item and
 * then route the three diff checks to SkeletonLayoutData.SkeletonLayoutHelper.
 */
package app.chat.cell;

import im.unavailable.AwemeStatus;

import diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import skeleton.SkeletonLayoutData;

public interface UnavailableAwemeSkeletonLayoutData extends SkeletonLayoutData {
    AwemeStatus getAwemeStatus();

    String getAuthorUid();

    String getAuthorUsername();

    String getAwemeId();

    String getTopInlineText();

    boolean isSentBySelf();

    public static final class UnavailableAwemeDefaults {
        /**
         * Returns the helper's isSameItemAs result. Both implementations call it from
         * areItemsTheSame, not from areContentsTheSame.
         */
        public static boolean isContentChanged(UnavailableAwemeSkeletonLayoutData layout, DiffItem other) {
            Intrinsics.checkNotNullParameter(other, "other");
            return SkeletonLayoutData.SkeletonLayoutHelper.isSameItemAs(layout, other);
        }

        public static boolean isSameContentAs(UnavailableAwemeSkeletonLayoutData layout, DiffItem other) {
            Intrinsics.checkNotNullParameter(other, "other");
            return SkeletonLayoutData.SkeletonLayoutHelper.isSameContentAs(layout, other);
        }

        public static Object getDiffPayload(UnavailableAwemeSkeletonLayoutData layout, DiffItem other) {
            Intrinsics.checkNotNullParameter(other, "other");
            return SkeletonLayoutData.SkeletonLayoutHelper.getChangePayload(layout, other);
        }
    }
}

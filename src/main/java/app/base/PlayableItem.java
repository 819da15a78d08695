/*
 * Identity contract for diffable, parcelable list items with stable ids. Implementations call the
 * static helpers in Defaults to get shared behaviour: contents and payload come from DiffItem's
 * defaults, and the stable id comes from StableIdItem.
 */
package app.base;

import android.os.Parcelable;

import app.ui.state.StableIdItem;

import diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

public interface PlayableItem extends DiffItem, Parcelable, StableIdItem {

    public static final class Defaults {
        public static final boolean areContentsTheSame(PlayableItem item, DiffItem other) {
            Intrinsics.checkNotNullParameter(other, "other");
            return DiffItem.DiffItemDefaults.areContentsTheSame(item, other);
        }

        public static final Object getChangePayload(PlayableItem item, DiffItem other) {
            Intrinsics.checkNotNullParameter(other, "other");
            return DiffItem.DiffItemDefaults.getChangePayload(item, other);
        }

        public static long getStableId(PlayableItem item) {
            return StableIdItem.DefaultImpls.stableIdOf(item);
        }

        /**
         * Two items match only when other is also a PlayableItem with an equal getItemId. For
         * example, ids 7 and 7 give true, while any non-PlayableItem gives false.
         */
        public static boolean areItemsTheSame(PlayableItem item, DiffItem other) {
            StableIdItem otherItem;
            Intrinsics.checkNotNullParameter(other, "other");
            if (other instanceof PlayableItem) {
                otherItem = (PlayableItem) other;
            } else {
                otherItem = null;
            }
            return otherItem != null && item.getItemId() == otherItem.getItemId();
        }
    }
}

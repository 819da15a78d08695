/*
 * Immutable list-cell data for a dismissible entrance cell: a dismissed flag plus the callback
 * that dismisses it. The DiffItem methods treat any two instances as the same item and compare
 * only the flag for content changes. equals and hashCode also compare the callback. copy and
 * copy$default build new instances with some fields replaced.
 */
package app.chat.holder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import diff.DiffItem;

import kotlin.jvm.functions.Function0;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelviRioEntranceCellData implements DiffItem {
    private final boolean isDismissed;

    @NotNull
    private final Function0<Unit> dismiss;

    @Override
    public Object getChangePayload(DiffItem diffItem) {
        // Delegates change payloads to the DiffItem default implementation.
        return DiffItem.DiffItemDefaults.getChangePayload(this, diffItem);
    }

    public final boolean isDismissed() {
        return isDismissed;
    }

    @NotNull
    public final Function0<Unit> getDismiss() {
        return dismiss;
    }

    @Override
    public boolean areContentsTheSame(@NotNull DiffItem diffItem) {
        Intrinsics.checkNotNullParameter(diffItem, "other");
        boolean z = isDismissed;
        // Only the flag counts. Two cells with different dismiss callbacks but the same flag
        // compare equal here, so swapping the callback alone causes no rebind. A non-matching type
        // is treated as false, so it matches a cell that is not dismissed.
        return z == ((diffItem instanceof SelviRioEntranceCellData) ? ((SelviRioEntranceCellData) diffItem).isDismissed : false);
    }

    @Override
    public boolean areItemsTheSame(@NotNull DiffItem diffItem) {
        Intrinsics.checkNotNullParameter(diffItem, "other");
        // Any two instances are the same item, so the list is expected to hold at most one such
        // cell.
        return diffItem instanceof SelviRioEntranceCellData;
    }

    public SelviRioEntranceCellData(boolean z, @NotNull Function0<Unit> dismiss) {
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        isDismissed = z;
        this.dismiss = dismiss;
    }

    @NotNull
    public static SelviRioEntranceCellData copy$default(SelviRioEntranceCellData selviRioEntranceCellData, boolean z, Function0<Unit> dismiss, int i, Object obj) {
        if ((i & 1) != 0) {
            z = selviRioEntranceCellData.isDismissed;
        }
        if ((i & 2) != 0) {
            dismiss = selviRioEntranceCellData.dismiss;
        }
        return selviRioEntranceCellData.copy(z, dismiss);
    }

    @NotNull
    public final SelviRioEntranceCellData copy(boolean z, @NotNull Function0<Unit> dismiss) {
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        return new SelviRioEntranceCellData(z, dismiss);
    }

    @NotNull
    @Override
    public String toString() {
        return "SelviRioEntranceCellData(isDismissed=" + isDismissed + ", dismiss=" + dismiss + ')';
    }

    @Override
    public int hashCode() {
        boolean z = this.isDismissed;
        // Both branches give 1 for true, so true gives 31 + dismiss.hashCode() and false gives
        // dismiss.hashCode().
        int hashCode = z ? 1 : z ? 1 : 0;
        return (hashCode * 31) + dismiss.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SelviRioEntranceCellData)) return false;

        SelviRioEntranceCellData selviRioEntranceCellData = (SelviRioEntranceCellData) obj;
        if (this.isDismissed != selviRioEntranceCellData.isDismissed) return false;
        return Intrinsics.areEqual(this.dismiss, selviRioEntranceCellData.dismiss);
    }
}

/*
 * Pairs a non-null Android View with an integer position so it can take part in diffing as a
 * DiffItem. Each of the three comparison methods hands this instance and the other item to
 * DiffItem.DiffItemDefaults.
 */
package view;

import android.view.View;

import diff.DiffItem;

public final class ViewTarget implements DiffItem {
    private final int position;
    private final View view;

    @Override // diff.DiffItem
    public boolean areItemsTheSame(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.areItemsTheSame(this, diffItem);
    }

    @Override // diff.DiffItem
    public Object getChangePayload(DiffItem newItem) {
        return DiffItem.DiffItemDefaults.getChangePayload(this, newItem);
    }

    @Override // diff.DiffItem
    public boolean areContentsTheSame(DiffItem otherItem) {
        return DiffItem.DiffItemDefaults.areContentsTheSame(this, otherItem);
    }

    /**
     * A null view is rejected here, while position is stored without any range check.
     */
    public ViewTarget(View view, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.position = position;
    }

    public final View getView() {
        return this.view;
    }

    public final int getPosition() {
        return this.position;
    }
}

/*
 * A stateless DiffItem with no fields. All three diff methods delegate to DiffItemDefaults, and
 * equals and hashCode stay those of Object.
 */
package app.actionsheet;

import diff.DiffItem;

public final class DefaultActionPolicy implements DiffItem {

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        return DiffItem.DiffItemDefaults.areItemsTheSame(this, other);
    }

    @Override
    public Object getChangePayload(DiffItem other) {
        return DiffItem.DiffItemDefaults.getChangePayload(this, other);
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        return DiffItem.DiffItemDefaults.areContentsTheSame(this, other);
    }
}

/*
 * A field-less list item whose three diff callbacks all defer to DiffItem's shared defaults, so
 * its diff behaviour comes entirely from DiffItemDefaults.
 */
package im.select;

import diff.DiffItem;

public final class SelectUserEmptyItem implements DiffItem {
    @Override
    public boolean areContentsTheSame(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.areContentsTheSame(this, diffItem);
    }

    @Override
    public Object getChangePayload(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.getChangePayload(this, diffItem);
    }

    @Override
    public boolean areItemsTheSame(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.areItemsTheSame(this, diffItem);
    }
}

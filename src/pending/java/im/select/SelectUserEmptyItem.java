package im.select;

import wp.DiffItem;

/**
 * Carries no data. All diff checks use DiffItem defaults, and equality is Object identity.
 */
public final class SelectUserEmptyItem implements DiffItem {
    @Override
    public boolean isContentTheSame(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.isContentTheSame(this, diffItem);
    }

    @Override
    public Object getChangePayload(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.getChangePayload(this, diffItem);
    }

    @Override
    public boolean isItemTheSame(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.isItemTheSame(this, diffItem);
    }
}

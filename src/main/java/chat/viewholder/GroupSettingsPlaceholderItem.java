package chat.viewholder;

import diff.DiffItem;

/**
 * This is a single stateless row. areItemsTheSame matches any instance of this type, so diffing always
 * treats it as the same row.
 */
public final class GroupSettingsPlaceholderItem implements DiffItem {
    public static final GroupSettingsPlaceholderItem INSTANCE = new GroupSettingsPlaceholderItem();

    private GroupSettingsPlaceholderItem() {
    }

    @Override
    public boolean areContentsTheSame(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.areContentsTheSame(this, diffItem);
    }

    @Override
    public Object getChangePayload(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.getChangePayload(this, diffItem);
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        return other instanceof GroupSettingsPlaceholderItem;
    }
}

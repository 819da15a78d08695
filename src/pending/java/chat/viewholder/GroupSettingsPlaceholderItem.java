package chat.viewholder;

import diff.DiffItem;

/**
 * This is a single stateless row. isSameItem matches any instance of this type, so diffing always
 * treats it as the same row.
 */
public final class GroupSettingsPlaceholderItem implements DiffItem {
    public static final GroupSettingsPlaceholderItem INSTANCE = new GroupSettingsPlaceholderItem();

    private GroupSettingsPlaceholderItem() {
    }

    @Override
    public boolean isSameContent(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.isSameContent(this, diffItem);
    }

    @Override
    public Object getChangePayload(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.getChangePayload(this, diffItem);
    }

    @Override
    public boolean isSameItem(DiffItem other) {
        return other instanceof GroupSettingsPlaceholderItem;
    }
}

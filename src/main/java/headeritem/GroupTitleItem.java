package headeritem;

import diff.DiffItem;

/**
 * The group detail list's title row (GroupTitleCell): the group's avatar, name and subtitle; the
 * list holds one.
 */
public final class GroupTitleItem implements DiffItem {
    @Override
    public boolean equals(Object other) {
        return other instanceof GroupTitleItem;
    }

    @Override
    public int hashCode() {
        return GroupTitleItem.class.hashCode();
    }
}

package memberitem;

import diff.DiffItem;

/**
 * The group detail list's "add members" row (GroupInviteMemberCell); the list holds one.
 */
public final class InviteMemberItem implements DiffItem {
    @Override
    public boolean equals(Object other) {
        return other instanceof InviteMemberItem;
    }

    @Override
    public int hashCode() {
        return InviteMemberItem.class.hashCode();
    }
}

/*
 * Holds one contact for an invite list and plugs it into the DiffItem comparisons. Identity rests
 * on the phone number alone, while the content and payload checks are left to DiffItem's defaults.
 * equals and hashCode cover all five fields.
 */
package friendrequest;

import diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * @Description 邀请好友 item
 */
public final class InviteFriendItem implements DiffItem {

    private final String contactName;

    private final String phoneNumber;

    private final String sortLetter;

    private final String avatarUri;

    private final boolean disableInvite;

    /**
     * A null contactName, phoneNumber or sortLetter throws. avatarUri may be null.
     */
    public InviteFriendItem(String contactName, String phoneNumber, String sortLetter, String avatarUri, boolean disableInvite) {
        Intrinsics.checkNotNullParameter(contactName, "contactName");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(sortLetter, "sortLetter");
        this.contactName = contactName;
        this.phoneNumber = phoneNumber;
        this.sortLetter = sortLetter;
        this.avatarUri = avatarUri;
        this.disableInvite = disableInvite;
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        // Content and payload comparison use the DiffItem defaults. Only the item check is
        // specific to this class.
        return DiffItem.DiffItemDefaults.areContentsTheSame(this, other);
    }

    @Override
    public Object getChangePayload(DiffItem other) {
        return DiffItem.DiffItemDefaults.getChangePayload(this, other);
    }

    public final String getContactName() {
        return this.contactName;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getSortLetter() {
        return this.sortLetter;
    }

    public final String getAvatarUri() {
        return this.avatarUri;
    }

    public final boolean isDisableInvite() {
        return this.disableInvite;
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (!(other instanceof InviteFriendItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneNumber, ((InviteFriendItem) other).phoneNumber);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InviteFriendItem)) {
            return false;
        }
        InviteFriendItem that = (InviteFriendItem) o;
        if (!Intrinsics.areEqual(this.contactName, that.contactName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortLetter, that.sortLetter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUri, that.avatarUri)) {
            return false;
        }
        return this.disableInvite == that.disableInvite;
    }

    @Override
    public int hashCode() {
        int hashCode = ((((this.contactName.hashCode() * 31) + this.phoneNumber.hashCode()) * 31) + this.sortLetter.hashCode()) * 31;
        String avatarUri = this.avatarUri;
        int hashCode2 = (hashCode + (avatarUri == null ? 0 : avatarUri.hashCode())) * 31;
        return hashCode2 + (this.disableInvite ? 1 : 0);
    }

    @Override
    public String toString() {
        return "InviteFriendItem(contactName=" + this.contactName + ", phoneNumber=" + this.phoneNumber + ", sortLetter=" + this.sortLetter + ", avatarUri=" + this.avatarUri + ", disableInvite=" + this.disableInvite + ")";
    }
}

/*
 * Immutable value that pairs an IMUser with a selected flag, a total member size and an
 * activity-status flag. equals and hashCode both cover all four fields, so items match only when
 * every field matches. The activity-status flag has no getter and is read only by equals, hashCode
 * and toString.
 */
package mention2;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import app.compat.CompatHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MentionItemData {

    private final IMUser user;

    private final boolean selected;

    private final int totalMemberSize;

    private final boolean activityStatusOn;

    public MentionItemData(IMUser user,
                           boolean isSelected,
                           int totalMemberSize,
                           boolean isActivityStatusOn) {
        // A null user fails here, at construction. hashCode depends on this because it calls
        // user.hashCode() with no null check.
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
        this.selected = isSelected;
        this.totalMemberSize = totalMemberSize;
        this.activityStatusOn = isActivityStatusOn;
    }

    public final IMUser getUser() {
        return this.user;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final int getTotalMemberSize() {
        return this.totalMemberSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MentionItemData)) {
            return false;
        } else {
            MentionItemData that = (MentionItemData) other;
            // The user comparison is null-tolerant and uses IMUser's own equals; the other three
            // fields are compared by value.
            if (!Intrinsics.areEqual(this.user, that.user)) {
                return false;
            } else if (this.selected != that.selected) {
                return false;
            } else if (this.totalMemberSize != that.totalMemberSize) {
                return false;
            } else {
                return this.activityStatusOn == that.activityStatusOn;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is ((u*31 + s)*31 + m)*31 + a. Here u is the user hash, s and a are 0 or 1 for
        // the two flags, and m is what CompatHelper.identityInt returns for the member size.
        int result = this.user.hashCode() * 31;
        int selectedBit = this.selected ? 1 : 0;
        // The inner ternary adds 1 when selected and 0 otherwise. For example, u = 2 and selected
        // gives 63 before it is multiplied by 31 again.
        result = ((result + (selectedBit != 0 ? 1 : selectedBit)) * 31 + CompatHelper.identityInt(this.totalMemberSize)) * 31;
        int activityStatusBit = this.activityStatusOn ? 1 : 0;
        return result + (activityStatusBit == 0 ? activityStatusBit : 1);
    }

    @Override
    public String toString() {
        // The two flags are labelled isSelected and isActivityStatusOn, not with their field
        // names.
        return "MentionItemData(user=" + this.user + ", isSelected=" + this.selected + ", totalMemberSize=" + this.totalMemberSize + ", isActivityStatusOn=" + this.activityStatusOn + ")";
    }
}

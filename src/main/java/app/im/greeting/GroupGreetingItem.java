/*
 * Immutable list item pairing a possibly null user with a count, for use in a diffing list. All
 * three DiffItem checks delegate to shared defaults. equals compares user and count, and hashCode
 * combines the same two fields.
 */
package app.im.greeting;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import diff.DiffItem;

public final class GroupGreetingItem implements DiffItem {

    private final IMUser user;
    private final int count;

    public final IMUser getUser() {
        return user;
    }

    public final int getCount() {
        return count;
    }

    public GroupGreetingItem(IMUser user, int count) {
        this.user = user;
        this.count = count;
    }

    public GroupGreetingItem(IMUser user, int count, int mask, DefaultConstructorMarker marker) {
        // When bit 2 of mask is set, the passed count is ignored and 0 is used; for example, mask
        // 2 with count 5 gives count 0.
        this(user, (mask & 2) != 0 ? 0 : count);
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        return DiffItem.DiffItemDefaults.areContentsTheSame(this, other);
    }

    @Override
    public Object getChangePayload(DiffItem other) {
        return DiffItem.DiffItemDefaults.getChangePayload(this, other);
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        return DiffItem.DiffItemDefaults.areItemsTheSame(this, other);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupGreetingItem)) {
            return false;
        }
        GroupGreetingItem item = (GroupGreetingItem) obj;
        return Intrinsics.areEqual(this.user, item.user) && this.count == item.count;
    }

    @Override
    public int hashCode() {
        // A null user contributes 0; otherwise the user hash times 31 is added to the value
        // derived from count, so equal items hash alike.
        return (this.user == null ? 0 : this.user.hashCode() * 31) + CompatHelper.identityInt(this.count);
    }

    @Override
    public String toString() {
        return "GroupGreetingItem(user=" + this.user + ", count=" + this.count + ')';
    }
}

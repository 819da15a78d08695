/*
 * Immutable state holding a group, the Async status of an invite-card detail request, the Async
 * status of an accept-invite request, and a close flag. New states come from copy or
 * copyWithDefaults$default, which build a fresh object instead of changing this one. equals and
 * hashCode cover all four fields, so two states with the same contents compare equal.
 */
package im.invite;

import app.subscribe.AssemFragmentState;

import app.webview3.Async;
import app.webview3.Uninitialized;

import com.ss.android.ugc.aweme.im.common.model.AcceptInviteCardResponse;
import com.ss.android.ugc.aweme.im.common.model.GroupInfo;
import com.ss.android.ugc.aweme.im.common.model.InviteCardDetailInnerResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GroupInviteState implements AssemFragmentState {
    private final GroupInfo group;

    private final Async<InviteCardDetailInnerResponse> details;

    private final Async<AcceptInviteCardResponse> join;

    private final boolean close;

    /**
     * details and join must be non-null and are checked before any field is assigned; group is
     * unchecked and may be null.
     */
    public GroupInviteState(GroupInfo group, Async<InviteCardDetailInnerResponse> details, Async<AcceptInviteCardResponse> join, boolean close) {
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(join, "join");
        this.group = group;
        this.details = details;
        this.join = join;
        this.close = close;
    }

    /**
     * Each mask bit picks one default: 1 sets group to null, 2 and 4 set details and join to
     * Uninitialized.INSTANCE, and 8 sets close to false.
     */
    public GroupInviteState(GroupInfo group, Async details, Async join, boolean close, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : group, (mask & 2) != 0 ? (Async) Uninitialized.INSTANCE : details, (mask & 4) != 0 ? (Async) Uninitialized.INSTANCE : join, (mask & 8) != 0 ? false : close);
    }

    /**
     * Mask 15 sets all four bits, so the null details and join passed here become
     * Uninitialized.INSTANCE before the null-checking constructor sees them; the result has a null
     * group and close false.
     */
    public GroupInviteState() {
        this(null, null, null, false, 15, (DefaultConstructorMarker) null);
    }

    public final GroupInfo getGroup() {
        return group;
    }

    public final Async<InviteCardDetailInnerResponse> getDetails() {
        return details;
    }

    public final Async<AcceptInviteCardResponse> getJoin() {
        return join;
    }

    public final boolean getClose() {
        return close;
    }

    /**
     * A set mask bit keeps the receiver's current field and a clear bit takes the argument, with
     * the same bit order as the constructor. For example, mask 11 (1+2+8) keeps group, details and
     * close and takes only the passed join. Any details or join that is taken must be non-null,
     * because copy rejects null.
     */
    public static GroupInviteState copyWithDefaults$default(GroupInviteState groupInviteState, GroupInfo group, Async details, Async join, boolean close, int mask, Object obj) {
        if ((mask & 1) != 0) {
            group = groupInviteState.group;
        }
        if ((mask & 2) != 0) {
            details = groupInviteState.details;
        }
        if ((mask & 4) != 0) {
            join = groupInviteState.join;
        }
        if ((mask & 8) != 0) {
            close = groupInviteState.close;
        }
        return groupInviteState.copy(group, details, join, close);
    }

    public final GroupInviteState copy(GroupInfo group, Async<InviteCardDetailInnerResponse> details, Async<AcceptInviteCardResponse> join, boolean close) {
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(join, "join");
        return new GroupInviteState(group, details, join, close);
    }

    /**
     * group is compared with null-tolerant equality, then details, join and close; all four must
     * match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupInviteState)) {
            return false;
        }
        GroupInviteState groupInviteState = (GroupInviteState) obj;
        if (!Intrinsics.areEqual(this.group, groupInviteState.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, groupInviteState.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.join, groupInviteState.join)) {
            return false;
        }
        return this.close == groupInviteState.close;
    }

    /**
     * Folds the fields with multiplier 31 in declaration order; a null group adds 0 and close adds
     * 1 for true or 0 for false, which keeps it consistent with equals.
     */
    public int hashCode() {
        int result = this.group == null ? 0 : this.group.hashCode();
        int result2 = ((((result * 31) + this.details.hashCode()) * 31) + this.join.hashCode()) * 31;
        boolean z = this.close;
        int res = z ? 1 : 0;
        return result2 + res;
    }

    public String toString() {
        GroupInfo group = this.group;
        Async<InviteCardDetailInnerResponse> details = this.details;
        Async<AcceptInviteCardResponse> join = this.join;
        boolean close = this.close;
        return "GroupInviteState(group=" + group + ", details=" + details + ", join=" + join + ", close=" + close + ")";
    }
}

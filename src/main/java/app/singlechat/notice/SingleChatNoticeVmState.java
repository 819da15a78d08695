/*
 * Immutable holder of the notice state for a single chat. It records whether the message request
 * is upgraded, a user for the matched-friend notice, and whether a minor protection notice was
 * received. Changes go through copy, which builds a new instance. equals, hashCode and toString
 * all cover exactly the three fields, so two states with equal fields compare equal.
 */
package app.singlechat.notice;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.subscribe.AssemFragmentState;

public final class SingleChatNoticeVmState implements AssemFragmentState {
    private final boolean isMessageRequestUpgraded;
    private final IMUser mafUser;
    private final boolean receivedMinorProtectionNotice;

    public SingleChatNoticeVmState() {
        // Mask 7 sets bits 1, 2 and 4, so every field takes its default: false, null, false.
        this(false, null, false, 7, null);
    }

    public SingleChatNoticeVmState(boolean isMessageRequestUpgraded, IMUser mafUser, boolean receivedMinorProtectionNotice) {
        this.isMessageRequestUpgraded = isMessageRequestUpgraded;
        this.mafUser = mafUser;
        this.receivedMinorProtectionNotice = receivedMinorProtectionNotice;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public /* synthetic */ SingleChatNoticeVmState(boolean isMessageRequestUpgraded, IMUser mafUser, boolean receivedMinorProtectionNotice, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults isMessageRequestUpgraded to false, bit 2 defaults mafUser to null, and
        // bit 4 defaults receivedMinorProtectionNotice to false.
        this((mask & 1) != 0 ? false : isMessageRequestUpgraded, (mask & 2) != 0 ? null : mafUser, (mask & 4) != 0 ? false : receivedMinorProtectionNotice);
    }

    public final boolean isMessageRequestUpgraded() {
        return this.isMessageRequestUpgraded;
    }

    /** The mutual friend the chat's matched-friend notice is about, if any. */
    public final IMUser getMafUser() {
        return this.mafUser;
    }

    public final boolean isReceivedMinorProtectionNotice() {
        return this.receivedMinorProtectionNotice;
    }

    // Each set bit of mask keeps the matching value of the given state instead of the argument.
    public static /* synthetic */ SingleChatNoticeVmState copy$default(SingleChatNoticeVmState state, boolean isMessageRequestUpgraded, IMUser mafUser, boolean receivedMinorProtectionNotice, int mask, Object marker) {
        // Example: copy$default(s, true, null, false, 6, null) keeps the mafUser and
        // receivedMinorProtectionNotice of s and changes only isMessageRequestUpgraded, to true.
        if ((mask & 1) != 0) {
            isMessageRequestUpgraded = state.isMessageRequestUpgraded;
        }
        if ((mask & 2) != 0) {
            mafUser = state.mafUser;
        }
        if ((mask & 4) != 0) {
            receivedMinorProtectionNotice = state.receivedMinorProtectionNotice;
        }
        return state.copy(isMessageRequestUpgraded, mafUser, receivedMinorProtectionNotice);
    }

    public final SingleChatNoticeVmState copy(boolean isMessageRequestUpgraded, IMUser mafUser, boolean receivedMinorProtectionNotice) {
        return new SingleChatNoticeVmState(isMessageRequestUpgraded, mafUser, receivedMinorProtectionNotice);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleChatNoticeVmState)) {
            return false;
        }
        SingleChatNoticeVmState otherState = (SingleChatNoticeVmState) other;
        // mafUser is compared with Intrinsics.areEqual, so two null users count as equal and a
        // non-null user uses IMUser.equals.
        return this.isMessageRequestUpgraded == otherState.isMessageRequestUpgraded && Intrinsics.areEqual(this.mafUser, otherState.mafUser) && this.receivedMinorProtectionNotice == otherState.receivedMinorProtectionNotice;
    }

    @Override
    public int hashCode() {
        boolean messageRequestUpgraded = this.isMessageRequestUpgraded;
        int upgradedHash = messageRequestUpgraded ? 1 : 0;
        if (upgradedHash != 0) {
            upgradedHash = 1;
        }
        // Each boolean counts as 1 or 0, a null user counts as 0, and the parts combine with
        // multiplier 31. Example: (true, null, false) gives (1*31 + 0)*31 + 0 = 961.
        int partialHash = upgradedHash * 31;
        IMUser user = this.mafUser;
        int hashCode = (partialHash + (user == null ? 0 : user.hashCode())) * 31;
        boolean receivedNotice = this.receivedMinorProtectionNotice;
        return hashCode + (receivedNotice ? 1 : receivedNotice ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists all three fields in declaration order, for example
        // SingleChatNoticeVmState(isMessageRequestUpgraded=false, mafUser=null,
        // receivedMinorProtectionNotice=false).
        return "SingleChatNoticeVmState(isMessageRequestUpgraded=" + this.isMessageRequestUpgraded + ", mafUser=" + this.mafUser + ", receivedMinorProtectionNotice=" + this.receivedMinorProtectionNotice + ")";
    }
}

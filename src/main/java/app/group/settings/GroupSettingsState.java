/*
 * Holds an immutable snapshot of three values for a group settings screen: whether joining needs
 * approval, whether that approval setting is still loading, and a wrapped flag for leaving both
 * the settings page and the chat page. Equality and hashing use all three fields, so two snapshots
 * with the same contents compare equal.
 */
package app.group.settings;

import kotlin.jvm.internal.Intrinsics;

import app.subscribe.AssemFragmentState;
import assem.vm.EventWrapper;

public final class GroupSettingsState implements AssemFragmentState {
    private final boolean needApprovalToJoin;

    private final boolean isNeedApprovalToJoinLoading;

    private final EventWrapper<Boolean> quitGroupSettingsPageAndChatPage;

    public GroupSettingsState(
            boolean needApprovalToJoin,
            boolean isNeedApprovalToJoinLoading,
            EventWrapper<Boolean> quitGroupSettingsPageAndChatPage) {
        // Throws at once on a null event wrapper, which is what lets hashCode call its hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter(
                quitGroupSettingsPageAndChatPage,
                "quitGroupSettingsPageAndChatPage");
        this.needApprovalToJoin = needApprovalToJoin;
        this.isNeedApprovalToJoinLoading = isNeedApprovalToJoinLoading;
        this.quitGroupSettingsPageAndChatPage = quitGroupSettingsPageAndChatPage;

    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof GroupSettingsState))
            return false;
        GroupSettingsState that = (GroupSettingsState) other;
        if (needApprovalToJoin != that.needApprovalToJoin)
            return false;
        if (isNeedApprovalToJoinLoading != that.isNeedApprovalToJoinLoading)
            return false;
        // Delegates to the wrapper's own equals, so whether two snapshots match depends on how
        // EventWrapper defines equality.
        if (!Intrinsics.areEqual(quitGroupSettingsPageAndChatPage, that.quitGroupSettingsPageAndChatPage))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each boolean maps to 1 or 0 and is mixed with multiplier 31; for example true then false
        // gives 1, then 31*1+0 = 31, then 31*31 plus the wrapper's hash.
        int result = needApprovalToJoin ? 1 : 0;
        result = (31 * result) + (isNeedApprovalToJoinLoading ? 1 : 0);
        result = (31 * result) + quitGroupSettingsPageAndChatPage.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "GroupSettingsState(needApprovalToJoin=" + needApprovalToJoin + ", isNeedApprovalToJoinLoading=" + isNeedApprovalToJoinLoading + ", quitGroupSettingsPageAndChatPage=" + quitGroupSettingsPageAndChatPage + ")";
    }

}

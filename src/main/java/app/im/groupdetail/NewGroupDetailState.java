/*
 * Holds one immutable snapshot of a group's detail screen: mute and pin flags with their
 * in-progress flags, the group's name and avatar, the viewer's role flags, three one-shot
 * EventWrapper signals, the member and join-request lists, and flags that force-disable report and
 * mute. A change is made by building a new instance through copy, or through copyWithDefaults when
 * only some fields change, never by mutating an existing one. equals and hashCode cover all
 * sixteen fields in the same order, so two snapshots holding equal values compare equal and hash
 * alike.
 */
package app.im.groupdetail;

import assem.vm.EventWrapper;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import app.im.contact.ConversationContact;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import grouprequest.GroupRequest;

import app.subscribe.AssemFragmentState;

public final class NewGroupDetailState implements AssemFragmentState {

	private final boolean muted;

	private final boolean muteLoading;

	private final boolean pinned;

	private final boolean pinLoading;

	private final String groupName;

	private final String groupAvatar;

	private final boolean groupMaster;

	/**
	 * The three EventWrapper fields carry signals rather than lasting values, and they take part
	 * in equals like any other field.
	 */
	private final EventWrapper<Boolean> quitChatPage;

	private final EventWrapper<Boolean> quitDetailPage;

	private final EventWrapper<IMUser> memberBlockUpdated;

	private final List<ConversationContact> memberList;

	private final List<GroupRequest> requestList;

	private final boolean member;

	private final boolean forceDisableReport;

	private final boolean forceDisableMute;

	private final boolean addMemberEnabled;

	/**
	 * Stores every argument as given, with no null checks; copy is the path that rejects nulls.
	 * The lists are kept by reference, so a caller that later changes one also changes this
	 * snapshot.
	 */
	public NewGroupDetailState(boolean muted, boolean muteLoading, boolean pinned, boolean pinLoading, String groupName, String groupAvatar, boolean groupMaster, EventWrapper<Boolean> quitChatPage, EventWrapper<Boolean> quitDetailPage, EventWrapper<? extends IMUser> memberBlockUpdated, List<ConversationContact> memberList, List<GroupRequest> requestList, boolean member, boolean forceDisableReport, boolean forceDisableMute, boolean addMemberEnabled) {
		this.muted = muted;
		this.muteLoading = muteLoading;
		this.pinned = pinned;
		this.pinLoading = pinLoading;
		this.groupName = groupName;
		this.groupAvatar = groupAvatar;
		this.groupMaster = groupMaster;
		this.quitChatPage = quitChatPage;
		this.quitDetailPage = quitDetailPage;
		// The cast is unchecked: it only changes the compile-time type from a wildcard to IMUser
		// and does no check at run time.
		this.memberBlockUpdated = (EventWrapper<IMUser>) memberBlockUpdated;
		this.memberList = memberList;
		this.requestList = requestList;
		this.member = member;
		this.forceDisableReport = forceDisableReport;
		this.forceDisableMute = forceDisableMute;
		this.addMemberEnabled = addMemberEnabled;
	}

	public final EventWrapper<IMUser> getMemberBlockUpdated() {
		return this.memberBlockUpdated;
	}

	public final List<GroupRequest> getRequestList() {
		return this.requestList;
	}

	public final String getGroupName() {
		return this.groupName;
	}

	public final String getGroupAvatar() {
		return this.groupAvatar;
	}

	public final boolean isGroupMaster() {
		return this.groupMaster;
	}

	public final EventWrapper<Boolean> getQuitDetailPage() {
		return this.quitDetailPage;
	}

	public final List<ConversationContact> getMemberList() {
		return this.memberList;
	}

	public final boolean isMember() {
		return this.member;
	}

	public final boolean isAddMemberEnabled() {
		return this.addMemberEnabled;
	}

	/**
	 * Copies the state; every value whose bit is set in mask is taken from the given state instead of the argument.
	 */
	public static NewGroupDetailState copyWithDefaults(NewGroupDetailState newGroupDetailState, boolean muted, boolean muteLoading, boolean pinned, boolean pinLoading, String groupName, String groupAvatar, boolean groupMaster, EventWrapper quitChatPage, EventWrapper quitDetailPage, EventWrapper memberBlockUpdated, List memberList, List requestList, boolean member, boolean forceDisableReport, boolean forceDisableMute, boolean addMemberEnabled, int mask, Object marker) {
		// Bit i of mask selects field i in declaration order, from 1 for muted up to 32768 for
		// addMemberEnabled. For example, mask 1040 (16 + 1024) keeps groupName and memberList from
		// the given state and takes the other fourteen values from the arguments. A mask of 0
		// takes every value from the arguments.
		boolean newMuted = (mask & 1) != 0 ? newGroupDetailState.muted : muted;
		boolean newMuteLoading = (mask & 2) != 0 ? newGroupDetailState.muteLoading : muteLoading;
		boolean newPinned = (mask & 4) != 0 ? newGroupDetailState.pinned : pinned;
		boolean newPinLoading = (mask & 8) != 0 ? newGroupDetailState.pinLoading : pinLoading;
		String newGroupName = (mask & 16) != 0 ? newGroupDetailState.groupName : groupName;
		String newGroupAvatar = (mask & 32) != 0 ? newGroupDetailState.groupAvatar : groupAvatar;
		boolean newGroupMaster = (mask & 64) != 0 ? newGroupDetailState.groupMaster : groupMaster;
		EventWrapper newQuitChatPage = (mask & 128) != 0 ? newGroupDetailState.quitChatPage : quitChatPage;
		EventWrapper newQuitDetailPage = (mask & 256) != 0 ? newGroupDetailState.quitDetailPage : quitDetailPage;
		EventWrapper newMemberBlockUpdated = (mask & 512) != 0 ? newGroupDetailState.memberBlockUpdated : memberBlockUpdated;
		List newMemberList = (mask & 1024) != 0 ? newGroupDetailState.memberList : memberList;
		List newRequestList = (mask & 2048) != 0 ? newGroupDetailState.requestList : requestList;
		boolean newMember = (mask & 4096) != 0 ? newGroupDetailState.member : member;
		boolean newForceDisableReport = (mask & 8192) != 0 ? newGroupDetailState.forceDisableReport : forceDisableReport;
		boolean newForceDisableMute = (mask & 16384) != 0 ? newGroupDetailState.forceDisableMute : forceDisableMute;
		boolean newAddMemberEnabled = (mask & 32768) != 0 ? newGroupDetailState.addMemberEnabled : addMemberEnabled;
		// Delegates to copy, so the merged values pass through the same non-null checks.
		return newGroupDetailState.copy(newMuted, newMuteLoading, newPinned, newPinLoading, newGroupName, newGroupAvatar, newGroupMaster, newQuitChatPage, newQuitDetailPage, newMemberBlockUpdated, newMemberList, newRequestList, newMember, newForceDisableReport, newForceDisableMute, newAddMemberEnabled);
	}

	public final NewGroupDetailState copy(boolean muted, boolean muteLoading, boolean pinned, boolean pinLoading, String groupName, String groupAvatar, boolean groupMaster, EventWrapper<Boolean> quitChatPage, EventWrapper<Boolean> quitDetailPage, EventWrapper<? extends IMUser> memberBlockUpdated, List<ConversationContact> memberList, List<GroupRequest> requestList, boolean member, boolean forceDisableReport, boolean forceDisableMute, boolean addMemberEnabled) {
		// These checks throw when any listed argument is null. groupAvatar is the only reference
		// argument left unchecked and may be null; equals and hashCode both handle that case.
		Intrinsics.checkNotNullParameter(groupName, "groupName");
		Intrinsics.checkNotNullParameter(quitChatPage, "quitChatPage");
		Intrinsics.checkNotNullParameter(quitDetailPage, "quitDetailPage");
		Intrinsics.checkNotNullParameter(memberBlockUpdated, "memberBlockUpdated");
		Intrinsics.checkNotNullParameter(memberList, "memberList");
		Intrinsics.checkNotNullParameter(requestList, "requestList");
		NewGroupDetailState newGroupDetailState = new NewGroupDetailState(muted, muteLoading, pinned, pinLoading, groupName, groupAvatar, groupMaster, quitChatPage, quitDetailPage, memberBlockUpdated, memberList, requestList, member, forceDisableReport, forceDisableMute, addMemberEnabled);
		return newGroupDetailState;
	}

	@Override
	public boolean equals(Object object) {
		// The identity check returns early, skipping the sixteen field comparisons.
		if (this == object) {
			return true;
		}
		// instanceof is also false for null, so a null argument returns false here.
		if (!(object instanceof NewGroupDetailState)) {
			return false;
		}
		NewGroupDetailState newGroupDetailState = (NewGroupDetailState) object;
		if (this.muted != newGroupDetailState.muted) {
			return false;
		}
		if (this.muteLoading != newGroupDetailState.muteLoading) {
			return false;
		}
		if (this.pinned != newGroupDetailState.pinned) {
			return false;
		}
		if (this.pinLoading != newGroupDetailState.pinLoading) {
			return false;
		}
		// Intrinsics.areEqual is null-safe and otherwise delegates to equals, which lets the
		// nullable groupAvatar be compared the same way.
		if (!Intrinsics.areEqual(this.groupName, newGroupDetailState.groupName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.groupAvatar, newGroupDetailState.groupAvatar)) {
			return false;
		}
		if (this.groupMaster != newGroupDetailState.groupMaster) {
			return false;
		}
		if (!Intrinsics.areEqual(this.quitChatPage, newGroupDetailState.quitChatPage)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.quitDetailPage, newGroupDetailState.quitDetailPage)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.memberBlockUpdated, newGroupDetailState.memberBlockUpdated)) {
			return false;
		}
		// Lists compare by their elements through List.equals, so two distinct lists with equal
		// contents in the same order match.
		if (!Intrinsics.areEqual(this.memberList, newGroupDetailState.memberList)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.requestList, newGroupDetailState.requestList)) {
			return false;
		}
		if (this.member != newGroupDetailState.member) {
			return false;
		}
		if (this.forceDisableReport != newGroupDetailState.forceDisableReport) {
			return false;
		}
		if (this.forceDisableMute != newGroupDetailState.forceDisableMute) {
			return false;
		}
		return this.addMemberEnabled == newGroupDetailState.addMemberEnabled;
	}

	@Override
	public int hashCode() {
		// Starts from muted as 1 or 0, then for each field multiplies by 31 and adds that field's
		// hash, following the same order as equals. With muted true and muteLoading false, the
		// second step gives 1 * 31 + 0 = 31. Overflow wraps silently, which does not matter for a
		// hash.
		int result = this.muted ? 1 : 0;
		result = result * 31 + (this.muteLoading ? 1 : 0);
		result = result * 31 + (this.pinned ? 1 : 0);
		result = result * 31 + (this.pinLoading ? 1 : 0);
		// groupName and the other non-avatar references are dereferenced directly, so they must be
		// non-null, as copy requires. A null groupAvatar contributes 0.
		result = result * 31 + this.groupName.hashCode();
		result = result * 31 + (this.groupAvatar == null ? 0 : this.groupAvatar.hashCode());
		result = result * 31 + (this.groupMaster ? 1 : 0);
		result = result * 31 + this.quitChatPage.hashCode();
		result = result * 31 + this.quitDetailPage.hashCode();
		result = result * 31 + this.memberBlockUpdated.hashCode();
		result = result * 31 + this.memberList.hashCode();
		result = result * 31 + this.requestList.hashCode();
		result = result * 31 + (this.member ? 1 : 0);
		result = result * 31 + (this.forceDisableReport ? 1 : 0);
		result = result * 31 + (this.forceDisableMute ? 1 : 0);
		return result * 31 + (this.addMemberEnabled ? 1 : 0);
	}

	@Override
	public String toString() {
		// Several labels carry an "is" prefix that the fields lack: isMuteLoading, isPinLoading,
		// isGroupMaster, isMember and isAddMemberEnabled. Search logs by these labels, not by the
		// field names.
		StringBuilder stringBuilder = new StringBuilder("NewGroupDetailState(muted=");
		stringBuilder.append(this.muted);
		stringBuilder.append(", isMuteLoading=");
		stringBuilder.append(this.muteLoading);
		stringBuilder.append(", pinned=");
		stringBuilder.append(this.pinned);
		stringBuilder.append(", isPinLoading=");
		stringBuilder.append(this.pinLoading);
		stringBuilder.append(", groupName=");
		stringBuilder.append(this.groupName);
		stringBuilder.append(", groupAvatar=");
		stringBuilder.append(this.groupAvatar);
		stringBuilder.append(", isGroupMaster=");
		stringBuilder.append(this.groupMaster);
		stringBuilder.append(", quitChatPage=");
		stringBuilder.append(this.quitChatPage);
		stringBuilder.append(", quitDetailPage=");
		stringBuilder.append(this.quitDetailPage);
		stringBuilder.append(", memberBlockUpdated=");
		stringBuilder.append(this.memberBlockUpdated);
		stringBuilder.append(", memberList=");
		stringBuilder.append(this.memberList);
		stringBuilder.append(", requestList=");
		stringBuilder.append(this.requestList);
		stringBuilder.append(", isMember=");
		stringBuilder.append(this.member);
		stringBuilder.append(", forceDisableReport=");
		stringBuilder.append(this.forceDisableReport);
		stringBuilder.append(", forceDisableMute=");
		stringBuilder.append(this.forceDisableMute);
		stringBuilder.append(", isAddMemberEnabled=");
		stringBuilder.append(this.addMemberEnabled);
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}

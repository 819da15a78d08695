package groupselect;

import app.subscribe.AssemFragmentState;

import assem.vm.EventWrapper;

import im.select.SelectUserItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final. A change is made by building a new instance through copy or copy$default.
 */
public final class SelectUserState implements AssemFragmentState {
    private final EventWrapper<Boolean> dismissKeyboard;
    private final boolean eventProcessing;
    private final GroupInfo groupInfo;
    private final EventWrapper<Boolean> loadingFinish;
    private final EventWrapper<Boolean> quitSelectUserPage;
    private final EventWrapper<Boolean> quitSelectUserPageAndGroupSettingsPage;
    private final EventWrapper<Boolean> quitSelectUserPageWithAddMemberToast;
    private final EventWrapper<Boolean> quitSelectUserPanel;
    private final String searchKeyword;
    private final List<SelectUserItem> searchResultList;
    private final List<SelectUserItem> selectUserList;
    private final List<SelectUserItem> selectedUserList;

    /**
     * Reads no field of this instance. Every value, including eventProcessing, comes from the
     * arguments, so callers must pass the current value of anything they mean to keep.
     */
    public final SelectUserState copy(List<SelectUserItem> selectUserList, List<SelectUserItem> selectedUserList, List<SelectUserItem> searchResultList, String searchKeyword, EventWrapper<Boolean> dismissKeyboard, EventWrapper<Boolean> quitSelectUserPage, EventWrapper<Boolean> quitSelectUserPanel, EventWrapper<Boolean> quitSelectUserPageWithAddMemberToast, EventWrapper<Boolean> quitSelectUserPageAndGroupSettingsPage, EventWrapper<Boolean> loadingFinish, GroupInfo groupInfo, boolean eventProcessing) {
        Intrinsics.checkNotNullParameter(selectUserList, "selectUserList");
        Intrinsics.checkNotNullParameter(selectedUserList, "selectedUserList");
        Intrinsics.checkNotNullParameter(searchResultList, "searchResultList");
        Intrinsics.checkNotNullParameter(searchKeyword, "searchKeyword");
        Intrinsics.checkNotNullParameter(dismissKeyboard, "dismissKeyboard");
        Intrinsics.checkNotNullParameter(quitSelectUserPage, "quitSelectUserPage");
        Intrinsics.checkNotNullParameter(quitSelectUserPanel, "quitSelectUserPanel");
        Intrinsics.checkNotNullParameter(quitSelectUserPageWithAddMemberToast, "quitSelectUserPageWithAddMemberToast");
        Intrinsics.checkNotNullParameter(quitSelectUserPageAndGroupSettingsPage, "quitSelectUserPageAndGroupSettingsPage");
        Intrinsics.checkNotNullParameter(loadingFinish, "loadingFinish");
        Intrinsics.checkNotNullParameter(groupInfo, "groupInfo");
        return new SelectUserState(selectUserList, selectedUserList, searchResultList, searchKeyword, dismissKeyboard, quitSelectUserPage, quitSelectUserPanel, quitSelectUserPageWithAddMemberToast, quitSelectUserPageAndGroupSettingsPage, loadingFinish, groupInfo, eventProcessing);
    }

    public final EventWrapper<Boolean> getDismissKeyboard() {
        return this.dismissKeyboard;
    }

    public final GroupInfo getGroupInfo() {
        return this.groupInfo;
    }

    public final List<SelectUserItem> getSearchResultList() {
        return this.searchResultList;
    }

    public final List<SelectUserItem> getSelectUserList() {
        return this.selectUserList;
    }

    public final List<SelectUserItem> getSelectedUserList() {
        return this.selectedUserList;
    }

    public SelectUserState(List<SelectUserItem> selectUserList, List<SelectUserItem> selectedUserList, List<SelectUserItem> searchResultList, String searchKeyword, EventWrapper<Boolean> dismissKeyboard, EventWrapper<Boolean> quitSelectUserPage, EventWrapper<Boolean> quitSelectUserPanel, EventWrapper<Boolean> quitSelectUserPageWithAddMemberToast, EventWrapper<Boolean> quitSelectUserPageAndGroupSettingsPage, EventWrapper<Boolean> loadingFinish, GroupInfo groupInfo, boolean eventProcessing) {
        Intrinsics.checkNotNullParameter(selectUserList, "selectUserList");
        Intrinsics.checkNotNullParameter(selectedUserList, "selectedUserList");
        Intrinsics.checkNotNullParameter(searchResultList, "searchResultList");
        Intrinsics.checkNotNullParameter(searchKeyword, "searchKeyword");
        Intrinsics.checkNotNullParameter(dismissKeyboard, "dismissKeyboard");
        Intrinsics.checkNotNullParameter(quitSelectUserPage, "quitSelectUserPage");
        Intrinsics.checkNotNullParameter(quitSelectUserPanel, "quitSelectUserPanel");
        Intrinsics.checkNotNullParameter(quitSelectUserPageWithAddMemberToast, "quitSelectUserPageWithAddMemberToast");
        Intrinsics.checkNotNullParameter(quitSelectUserPageAndGroupSettingsPage, "quitSelectUserPageAndGroupSettingsPage");
        Intrinsics.checkNotNullParameter(loadingFinish, "loadingFinish");
        Intrinsics.checkNotNullParameter(groupInfo, "groupInfo");
        // Lists are stored as given, not copied. A caller that later mutates one also changes this
        // state and its hashCode.
        this.selectUserList = selectUserList;
        this.selectedUserList = selectedUserList;
        this.searchResultList = searchResultList;
        this.searchKeyword = searchKeyword;
        this.dismissKeyboard = dismissKeyboard;
        this.quitSelectUserPage = quitSelectUserPage;
        this.quitSelectUserPanel = quitSelectUserPanel;
        this.quitSelectUserPageWithAddMemberToast = quitSelectUserPageWithAddMemberToast;
        this.quitSelectUserPageAndGroupSettingsPage = quitSelectUserPageAndGroupSettingsPage;
        this.loadingFinish = loadingFinish;
        this.groupInfo = groupInfo;
        this.eventProcessing = eventProcessing;
    }

    // Copies the state, taking each value from the given state wherever its bit in the mask is set.
    public static SelectUserState copy$default(SelectUserState state, List selectUserList, List selectedUserList, List searchResultList, String searchKeyword, EventWrapper dismissKeyboard, EventWrapper quitSelectUserPage, EventWrapper quitSelectUserPanel, EventWrapper quitSelectUserPageWithAddMemberToast, EventWrapper quitSelectUserPageAndGroupSettingsPage, EventWrapper loadingFinish, GroupInfo groupInfo, boolean eventProcessing, int mask, Object unused) {
        // An argument whose bit is set is never read, so null or false may be passed there. The
        // trailing Object is never read.
        List newSelectUserList;
        List newSelectedUserList;
        List newSearchResultList;
        String newSearchKeyword;
        EventWrapper newDismissKeyboard;
        EventWrapper newQuitSelectUserPage;
        EventWrapper newQuitSelectUserPanel;
        EventWrapper newQuitSelectUserPageWithAddMemberToast;
        EventWrapper newQuitSelectUserPageAndGroupSettingsPage;
        EventWrapper newLoadingFinish;
        GroupInfo newGroupInfo;
        boolean newEventProcessing;
        // Bit values follow copy's parameter order: 1 selectUserList, 2 selectedUserList, 4
        // searchResultList, 8 searchKeyword, 16 dismissKeyboard, 32 quitSelectUserPage, 64
        // quitSelectUserPanel, 128 the add-member-toast quit, 256 the group-settings quit, 512
        // loadingFinish, 1024 groupInfo, 2048 eventProcessing. Mask 4095 reproduces the state, and
        // 4087 (all but 8) replaces only searchKeyword. A new field needs the next bit, 4096.
        if ((mask & 1) != 0) {
            newSelectUserList = state.selectUserList;
        } else {
            newSelectUserList = selectUserList;
        }
        if ((mask & 2) != 0) {
            newSelectedUserList = state.selectedUserList;
        } else {
            newSelectedUserList = selectedUserList;
        }
        if ((mask & 4) != 0) {
            newSearchResultList = state.searchResultList;
        } else {
            newSearchResultList = searchResultList;
        }
        if ((mask & 8) != 0) {
            newSearchKeyword = state.searchKeyword;
        } else {
            newSearchKeyword = searchKeyword;
        }
        if ((mask & 16) != 0) {
            newDismissKeyboard = state.dismissKeyboard;
        } else {
            newDismissKeyboard = dismissKeyboard;
        }
        if ((mask & 32) != 0) {
            newQuitSelectUserPage = state.quitSelectUserPage;
        } else {
            newQuitSelectUserPage = quitSelectUserPage;
        }
        if ((mask & 64) != 0) {
            newQuitSelectUserPanel = state.quitSelectUserPanel;
        } else {
            newQuitSelectUserPanel = quitSelectUserPanel;
        }
        if ((mask & 128) != 0) {
            newQuitSelectUserPageWithAddMemberToast = state.quitSelectUserPageWithAddMemberToast;
        } else {
            newQuitSelectUserPageWithAddMemberToast = quitSelectUserPageWithAddMemberToast;
        }
        if ((mask & 256) != 0) {
            newQuitSelectUserPageAndGroupSettingsPage = state.quitSelectUserPageAndGroupSettingsPage;
        } else {
            newQuitSelectUserPageAndGroupSettingsPage = quitSelectUserPageAndGroupSettingsPage;
        }
        if ((mask & 512) != 0) {
            newLoadingFinish = state.loadingFinish;
        } else {
            newLoadingFinish = loadingFinish;
        }
        if ((mask & 1024) != 0) {
            newGroupInfo = state.groupInfo;
        } else {
            newGroupInfo = groupInfo;
        }
        if ((mask & 2048) != 0) {
            newEventProcessing = state.eventProcessing;
        } else {
            newEventProcessing = eventProcessing;
        }
        // The result goes through copy, so the chosen values pass the same argument calls as the
        // constructor.
        return state.copy(newSelectUserList, newSelectedUserList, newSearchResultList, newSearchKeyword, newDismissKeyboard, newQuitSelectUserPage, newQuitSelectUserPanel, newQuitSelectUserPageWithAddMemberToast, newQuitSelectUserPageAndGroupSettingsPage, newLoadingFinish, newGroupInfo, newEventProcessing);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectUserState)) {
            return false;
        }
        SelectUserState selectUserState = (SelectUserState) obj;
        // All twelve fields take part, including every EventWrapper and eventProcessing. A new
        // field must be added here, in hashCode and in toString.
        if (!Intrinsics.areEqual(this.selectUserList, selectUserState.selectUserList) || !Intrinsics.areEqual(this.selectedUserList, selectUserState.selectedUserList) || !Intrinsics.areEqual(this.searchResultList, selectUserState.searchResultList) || !Intrinsics.areEqual(this.searchKeyword, selectUserState.searchKeyword) || !Intrinsics.areEqual(this.dismissKeyboard, selectUserState.dismissKeyboard) || !Intrinsics.areEqual(this.quitSelectUserPage, selectUserState.quitSelectUserPage) || !Intrinsics.areEqual(this.quitSelectUserPanel, selectUserState.quitSelectUserPanel) || !Intrinsics.areEqual(this.quitSelectUserPageWithAddMemberToast, selectUserState.quitSelectUserPageWithAddMemberToast) || !Intrinsics.areEqual(this.quitSelectUserPageAndGroupSettingsPage, selectUserState.quitSelectUserPageAndGroupSettingsPage) || !Intrinsics.areEqual(this.loadingFinish, selectUserState.loadingFinish) || !Intrinsics.areEqual(this.groupInfo, selectUserState.groupInfo) || this.eventProcessing != selectUserState.eventProcessing) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls hashCode on each reference field with no null check, so every reference field must
        // be non-null when this runs.
        int hashCode = ((((((((((((((((((((this.selectUserList.hashCode() * 31) + this.selectedUserList.hashCode()) * 31) + this.searchResultList.hashCode()) * 31) + this.searchKeyword.hashCode()) * 31) + this.dismissKeyboard.hashCode()) * 31) + this.quitSelectUserPage.hashCode()) * 31) + this.quitSelectUserPanel.hashCode()) * 31) + this.quitSelectUserPageWithAddMemberToast.hashCode()) * 31) + this.quitSelectUserPageAndGroupSettingsPage.hashCode()) * 31) + this.loadingFinish.hashCode()) * 31) + this.groupInfo.hashCode()) * 31;
        // eventProcessing adds 1 or 0 after the final multiply by 31, keeping the same field order
        // as equals.
        int eventProcessingHash = this.eventProcessing ? 1 : 0;
        return hashCode + eventProcessingHash;
    }

    public String toString() {
        // Lists are printed in full, so the string grows with list size.
        return "SelectUserState(selectUserList=" + this.selectUserList + ", selectedUserList=" + this.selectedUserList + ", searchResultList=" + this.searchResultList + ", searchKeyword=" + this.searchKeyword + ", dismissKeyboard=" + this.dismissKeyboard + ", quitSelectUserPage=" + this.quitSelectUserPage + ", quitSelectUserPanel=" + this.quitSelectUserPanel + ", quitSelectUserPageWithAddMemberToast=" + this.quitSelectUserPageWithAddMemberToast + ", quitSelectUserPageAndGroupSettingsPage=" + this.quitSelectUserPageAndGroupSettingsPage + ", loadingFinish=" + this.loadingFinish + ", groupInfo=" + this.groupInfo + ", eventProcessing=" + this.eventProcessing + ")";
    }
}

package app.chatlist;

import assem.vm.EventWrapper;
import app.webview3.Async;
import app.webview3.Uninitialized;

import app.useractivity.UserActivity;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.state.AsyncDataState;
import app.subscribe.AssemFragmentState;

public final class ChatListState implements AsyncDataState<ChatListState>, AssemFragmentState {
    private final int addFriendsUnreadCount;
    private final Boolean isEmpty;
    private final Boolean dmEmpty;
    private final EventWrapper<Boolean> refresh;
    private final EventWrapper<Boolean> doubleClick;
    private final EventWrapper<Boolean> contactPermissionResult;
    private final EventWrapper<UserActivity> bannerState;
    private final Async<ChatListState> data;
    public ChatListState(int addFriendsUnreadCount, Boolean isEmpty, Boolean dmEmpty, EventWrapper<Boolean> refresh, EventWrapper<Boolean> doubleClick, EventWrapper<Boolean> contactPermissionResult, EventWrapper<UserActivity> bannerState, Async<ChatListState> data) {
        Intrinsics.checkNotNullParameter(refresh, "refresh");
        Intrinsics.checkNotNullParameter(doubleClick, "doubleClick");
        Intrinsics.checkNotNullParameter(contactPermissionResult, "contactPermissionResult");
        Intrinsics.checkNotNullParameter(bannerState, "bannerState");
        Intrinsics.checkNotNullParameter(data, "data");
        this.addFriendsUnreadCount = addFriendsUnreadCount;
        this.isEmpty = isEmpty;
        this.dmEmpty = dmEmpty;
        this.refresh = refresh;
        this.doubleClick = doubleClick;
        this.contactPermissionResult = contactPermissionResult;
        this.bannerState = bannerState;
        this.data = data;
    }
    public ChatListState(int addFriendsUnreadCount, Boolean isEmpty, Boolean dmEmpty, EventWrapper eventWrapper, EventWrapper eventWrapper2, EventWrapper eventWrapper3, EventWrapper eventWrapper4, Async fontItemView, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 1) != 0 ? 0 : addFriendsUnreadCount, (n & 2) != 0 ? null : isEmpty, (n & 4) != 0 ? null : dmEmpty, (n & 8) != 0 ? new EventWrapper<Boolean>(Boolean.FALSE) : eventWrapper, (n & 0x10) != 0 ? new EventWrapper<Boolean>(Boolean.FALSE) : eventWrapper2, (n & 0x20) != 0 ? new EventWrapper<Boolean>(Boolean.FALSE) : eventWrapper3, (n & 0x40) != 0 ? new EventWrapper(null) : eventWrapper4, (n & 0x80) != 0 ? (Async) Uninitialized.INSTANCE : fontItemView);
    }
    public final Boolean isEmpty() {
        return this.isEmpty;
    }
    public final Boolean getDmEmpty() {
        return this.dmEmpty;
    }
    public final EventWrapper<Boolean> getRefresh() {
        return this.refresh;
    }
    public final EventWrapper<Boolean> getDoubleClick() {
        return this.doubleClick;
    }
    public final EventWrapper<Boolean> getContactPermissionResult() {
        return this.contactPermissionResult;
    }
    public final EventWrapper<UserActivity> getBannerState() {
        return this.bannerState;
    }
    @Override
    public Async<ChatListState> getData() {
        return this.data;
    }
    public ChatListState() {
        this(0, null, null, null, null, null, null, null, 255, null);
    }
    public static ChatListState copy$default(ChatListState state, int addFriendsUnreadCount, Boolean isEmpty, Boolean dmEmpty, EventWrapper eventWrapper, EventWrapper eventWrapper2, EventWrapper eventWrapper3, EventWrapper eventWrapper4, Async fontItemView, int n, Object object) {
        return state.copy(
            (n & 1) != 0 ? state.addFriendsUnreadCount : addFriendsUnreadCount,
            (n & 2) != 0 ? state.isEmpty : isEmpty,
            (n & 4) != 0 ? state.dmEmpty : dmEmpty,
            (n & 8) != 0 ? state.refresh : eventWrapper,
            (n & 16) != 0 ? state.doubleClick : eventWrapper2,
            (n & 32) != 0 ? state.contactPermissionResult : eventWrapper3,
            (n & 64) != 0 ? state.bannerState : eventWrapper4,
            (n & 128) != 0 ? state.getData() : fontItemView);
    }
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatListState)) return false;
        ChatListState state = (ChatListState) other;
        if (this.addFriendsUnreadCount != state.addFriendsUnreadCount) return false;
        if (!Intrinsics.areEqual(this.isEmpty, state.isEmpty)) return false;
        if (!Intrinsics.areEqual(this.dmEmpty, state.dmEmpty)) return false;
        if (!Intrinsics.areEqual(this.refresh, state.refresh)) return false;
        if (!Intrinsics.areEqual(this.doubleClick, state.doubleClick)) return false;
        if (!Intrinsics.areEqual(this.contactPermissionResult, state.contactPermissionResult)) return false;
        if (!Intrinsics.areEqual(this.bannerState, state.bannerState)) return false;
        if (!Intrinsics.areEqual(this.getData(), state.getData())) return false;
        return true;
    }
    public final ChatListState copy(int addFriendsUnreadCount, Boolean isEmpty, Boolean dmEmpty, EventWrapper<Boolean> eventWrapper, EventWrapper<Boolean> eventWrapper2, EventWrapper<Boolean> eventWrapper3, EventWrapper<UserActivity> eventWrapper4, Async<ChatListState> fontItemView) {
        Intrinsics.checkNotNullParameter(eventWrapper, "refresh");
        Intrinsics.checkNotNullParameter(eventWrapper2, "doubleClick");
        Intrinsics.checkNotNullParameter(eventWrapper3, "contactPermissionResult");
        Intrinsics.checkNotNullParameter(eventWrapper4, "bannerState");
        Intrinsics.checkNotNullParameter(fontItemView, "data");
        return new ChatListState(addFriendsUnreadCount, isEmpty, dmEmpty, eventWrapper, eventWrapper2, eventWrapper3, eventWrapper4, fontItemView);
    }
    public int hashCode() {
        int result = CompatHelper.identityInt(this.addFriendsUnreadCount) * 31;
        int hash = this.isEmpty == null ? 0 : this.isEmpty.hashCode();
        int dmHash = (result + hash) * 31;
        hash = this.dmEmpty != null ? this.dmEmpty.hashCode() : 0;
        result = (dmHash + hash) * 31;
        result = (result + this.refresh.hashCode()) * 31;
        result = (result + this.doubleClick.hashCode()) * 31;
        result = (result + this.contactPermissionResult.hashCode()) * 31;
        result = (result + this.bannerState.hashCode()) * 31;
        result = result + this.getData().hashCode();
        return result;
    }
    public String toString() {
        return "ChatListState(addFriendsUnreadCount=" + this.addFriendsUnreadCount + ", isEmpty=" + this.isEmpty + ", dmEmpty=" + this.dmEmpty + ", refresh=" + this.refresh + ", doubleClick=" + this.doubleClick + ", contactPermissionResult=" + this.contactPermissionResult + ", bannerState=" + this.bannerState + ", data=" + this.getData() + ")";
    }
}

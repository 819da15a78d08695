/*
 * Sets out what a page hosting the invite-friend chunk supplies and what it is told. The page
 * supplies the list and page config, and hears callbacks for refreshes, list changes, contacts and
 * loading status, permission checks and invite clicks. Pages implement only the callbacks they
 * react to.
 */
package friendhost;

import app.ui.state.LoadState;

import com.bytedance.ies.powerlist.PowerList;

import friend.list.InviteFriendListChangeEvent;

import relationlist.RelationListChunkConfig;

/**
 * A page that shows the invite-friend chunk (FriendApi.addInviteFriendChunk): it gives the list
 * and config the chunk goes into and hears of the chunk's state. Each callback does nothing
 * unless the page overrides it.
 */
public interface InviteFriendHost {
    /**
     * Has no default, so every host must supply the list the chunk is placed in.
     */
    PowerList getList();

    /**
     * Also has no default: the host supplies the config the chunk is built with.
     */
    RelationListChunkConfig getPageConfig();

    default void onInviteFriendRefresh() {}

    default void onInviteFriendRefreshAll() {}

    default void onContactsStatusChanged(LoadState status) {}

    default void onInviteFriendListChanged(InviteFriendListChangeEvent event) {}

    default void onPermissionCheck() {}

    default void onInviteFriendLoadingStatus(LoadState status) {}

    default void onInviteFriendAction() {}

    default void onInviteClick(int position) {}

    default void onListStatusChanged(LoadState state) {}

    default void onRefreshFinished() {}

    default void onPageStateChanged(LoadState state) {}

    default void onRefreshRequested() {}

    default void onEventDispatched(InviteFriendListChangeEvent event) {}

    /**
     * Static no-op counterparts of some of the default callbacks, taking the host as their first
     * argument. onInviteFriendRefreshAll, onContactsStatusChanged, onPermissionCheck and
     * onInviteClick have no counterpart here.
     */
    final class DefaultImpls {
        private DefaultImpls() {}

        public static void onInviteFriendRefresh(InviteFriendHost host) {}

        public static void onInviteFriendLoadingStatus(InviteFriendHost host, LoadState status) {}

        public static void onInviteFriendAction(InviteFriendHost host) {}

        public static void onInviteFriendListChanged(InviteFriendHost host, InviteFriendListChangeEvent event) {}

        public static void onListStatusChanged(InviteFriendHost host, LoadState state) {}

        public static void onRefreshFinished(InviteFriendHost host) {}

        public static void onPageStateChanged(InviteFriendHost host, LoadState state) {}

        public static void onRefreshRequested(InviteFriendHost host) {}

        public static void onEventDispatched(InviteFriendHost host, InviteFriendListChangeEvent event) {}
    }
}

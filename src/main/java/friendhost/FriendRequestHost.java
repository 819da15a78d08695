package friendhost;

import app.ui.state.LoadState;

import com.bytedance.ies.powerlist.PowerList;

import friend.list.FRListChangeEvent;

import relationlist.RelationListChunkConfig;

/**
 * A page that shows the friend-request chunk (FriendApi.addFriendRequestsChunk): it gives the
 * list and config the chunk goes into and hears of the chunk's state. Each callback does nothing
 * unless the page overrides it.
 */
public interface FriendRequestHost {
    PowerList getList();

    RelationListChunkConfig getPageConfig();

    default void onFriendRequestCountChanged(int count) {}

    default void onFriendRequestVisibilityChanged(int visibility) {}

    default void onFriendRequestStatusChanged(LoadState status) {}

    default void onFriendRequestListChanged(FRListChangeEvent event) {}

    default void onFriendRequestLoadCompleted() {}

    default void onLoadingStatusChanged(LoadState status) {}

    default void onNavigateToFriends(int count) {}

    default void onUnreadCountChanged(int count) {}

    /** Page state 1 (the requests are in) to every friend chunk of the list. */
    default void dispatchFirstState() {
        for (Object chunk : getList().getAllChunks()) {
            if (chunk instanceof Chunk) {
                ((Chunk) chunk).dispatchState(1);
            }
        }
    }

    /** Page state 2 to every friend chunk of the list. */
    default void dispatchSecondState() {
        for (Object chunk : getList().getAllChunks()) {
            if (chunk instanceof Chunk) {
                ((Chunk) chunk).dispatchState(2);
            }
        }
    }

    default void onRequestFinished(int size) {}

    default void onStatusChanged(LoadState status) {}

    default void onStateIndexChanged(int index) {}

    default void onAlertEvent(FRListChangeEvent event) {}

    default void onPageResumed(LoadState state) {}

    final class DefaultImpls {
        private DefaultImpls() {}

        public static void onFriendRequestCountChanged(FriendRequestHost host, int count) {}

        public static void onFriendRequestVisibilityChanged(FriendRequestHost host, int visibility) {}

        public static void onRequestFinished(FriendRequestHost host, int size) {}

        public static void onStatusChanged(FriendRequestHost host, LoadState status) {}

        public static void onStateIndexChanged(FriendRequestHost host, int index) {}

        public static void onAlertEvent(FriendRequestHost host, FRListChangeEvent event) {}

        public static void onPageResumed(FriendRequestHost host, LoadState state) {}
    }
}

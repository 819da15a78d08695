package friendhost;

import app.ui.state.LoadState;

import com.bytedance.ies.powerlist.PowerList;

import friend.list.SuggestUserListChangeEvent;

import relationlist.RelationListChunkConfig;

/**
 * A page that shows the suggested-user chunk (FriendApi.addSuggestUserChunk): it gives the list
 * and config the chunk goes into and hears of the chunk's state. Each callback does nothing
 * unless the page overrides it.
 */
public interface SuggestUserHost {
    PowerList getList();

    RelationListChunkConfig getPageConfig();

    default void onRefreshStatusChanged(LoadState status) {}

    default void onSuggestUserListChanged(SuggestUserListChangeEvent event) {}

    default void onSuggestUserLoadingStatus(LoadState status) {}

    default void onSuggestUserLoadCompleted() {}

    default void onLoadStatusChanged(LoadState status) {}

    default void onMessageReceived(SuggestUserListChangeEvent event) {}

    default void onPageVisibilityChanged(LoadState state) {}

    final class DefaultImpls {
        private DefaultImpls() {}

        public static void onSuggestUserListChanged(SuggestUserHost host, SuggestUserListChangeEvent event) {}

        public static void onSuggestUserLoadingStatus(SuggestUserHost host, LoadState status) {}

        public static void onLoadStatusChanged(SuggestUserHost host, LoadState status) {}

        public static void onMessageReceived(SuggestUserHost host, SuggestUserListChangeEvent event) {}

        public static void onPageVisibilityChanged(SuggestUserHost host, LoadState state) {}
    }
}

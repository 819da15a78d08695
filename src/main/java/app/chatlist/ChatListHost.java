package app.chatlist;

import android.widget.FrameLayout;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.tux.status.refresh.TuxRefreshLayout;

import java.util.List;

import app.entrance.EntranceItem;
import friendhost.FriendRequestHost;
import friendhost.InviteFriendHost;
import friendhost.SuggestUserHost;
import relationlist.RelationListChunkConfig;

/**
 * The inbox chat list page as its chunks see it: the list they go into, its refresh layout and
 * status container, the list's chunk config; the DM chunk reports its status and its rows to it.
 * It hosts the friend chunks too: their list and config are the chat list's.
 */
public interface ChatListHost extends FriendRequestHost, SuggestUserHost, InviteFriendHost {
    TuxRefreshLayout getRefreshLayout();

    FrameLayout getStatusContainer();

    PowerList getChatList();

    RelationListChunkConfig getChatListConfig();

    void onDmChatRefreshStatusChanged(ChunkStatus status);

    void onItemsLoaded(List<? extends EntranceItem> items);

    @Override
    default PowerList getList() {
        return getChatList();
    }

    @Override
    default RelationListChunkConfig getPageConfig() {
        return getChatListConfig();
    }
}

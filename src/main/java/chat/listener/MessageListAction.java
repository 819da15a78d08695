/*
 * Listener for a message list. It receives refresh and load-more requests, click, long-click,
 * avatar-click and delete events on a view holder, a bind event carrying an inner cell type, and
 * the loaded message batch. The nested defaults class gives each of the eight methods an empty
 * body, so implementers can forward to it and handle only the events they need.
 */
package chat.listener;

import app.chat.holder.BaseMessageViewHolder;

import com.bytedance.im.core.model.Message2;

import java.util.List;

public interface MessageListAction {

    void onRefresh();

    void onLoadMore();

    void onItemClick(BaseMessageViewHolder viewHolder);

    void onItemLongClick(BaseMessageViewHolder viewHolder);

    void onItemAvatarClick(BaseMessageViewHolder viewHolder);

    void onMessagesLoaded(List<? extends Message2> list);

    /**
     * innerCellType is passed through as the caller supplies it; the shown code gives it no range.
     */
    void onItemBound(BaseMessageViewHolder viewHolder, int innerCellType);

    void onItemDelete(BaseMessageViewHolder holder);

    /**
     * Every body here is empty, so forwarding a method to this class ignores that event.
     */
    final class MessageListActionDefaults {
        public static void onRefresh(MessageListAction messageListAction) {
        }

        public static void onLoadMore(MessageListAction messageListAction) {
        }

        public static void onItemClick(MessageListAction messageListAction, BaseMessageViewHolder viewHolder) {
        }

        public static void onItemLongClick(MessageListAction messageListAction, BaseMessageViewHolder viewHolder) {
        }

        public static void onItemDelete(MessageListAction messageListAction, BaseMessageViewHolder holder) {
        }

        public static void onMessagesLoaded(MessageListAction messageListAction, List<? extends Message2> list) {
        }

        public static void onItemBound(MessageListAction messageListAction, BaseMessageViewHolder viewHolder, int i) {
        }

        public static void onItemAvatarClick(MessageListAction messageListAction, BaseMessageViewHolder viewHolder) {
        }
    }
}

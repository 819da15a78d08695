/*
 * Feeds chat message rows to a RecyclerView through ListAdapter, which diffs each submitted list
 * with DIFF off the main thread and then calls the binding and lifecycle methods here. A changed
 * row with a Change payload reaches the payload form of onBindViewHolder; a changed row without
 * one rebinds in full. Subclasses supply both bind forms for BaseMessageViewHolder, and each
 * lifecycle hook forwards the holder to every registered MessageListAction.
 */
package app.chat.follow;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.fake.IMMessage;
import app.chat.fake.MessageChangePayload;
import app.chat.holder.BaseMessageViewHolder;
import chat.listener.MessageListAction;
import com.bytedance.im.core.model.Message2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import viewtype.ViewTypeInfo;

/**
 * The chat message list's adapter base: a ListAdapter of IMMessage rows (the same row when the
 * message uuid is the same; a changed row rebinds only what MessageChangePayload names, and in full when its
 * message's property items, the reactions, changed), whose view
 * type is the row kind of its message (ViewTypeInfo). It tells the list's listeners when a row is
 * shown (onItemLongClick), hidden (onItemAvatarClick) or recycled (onItemDelete), and when a new
 * list is in place (onMessagesLoaded).
 */
public abstract class BaseMessageListAdapter extends ListAdapter<IMMessage, RecyclerView.ViewHolder> {
    private static final DiffUtil.ItemCallback<IMMessage> DIFF = new DiffUtil.ItemCallback<IMMessage>() {
        @Override
        public boolean areItemsTheSame(@NonNull IMMessage oldItem, @NonNull IMMessage newItem) {
            // Rows match by uuid compared as text, so the same message keeps its row, and its
            // holder, across submissions.
            return String.valueOf(oldItem.getMessage().getUuid()).equals(newItem.getMessage().getUuid());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull IMMessage oldItem, @NonNull IMMessage newItem) {
            // The Message2 object's identity is checked first, so a new object with the same uuid
            // always counts as changed. Example: only the send status moved, so this is false and
            // the payload Change carries statusChanged; only reactions moved, so the payload is
            // null and the row rebinds in full.
            return oldItem.getMessage() == newItem.getMessage() && oldItem.hasSamePropertyItems(newItem)
                    && getChangePayload(oldItem, newItem) == null;
        }

        @Override
        public Object getChangePayload(@NonNull IMMessage oldItem, @NonNull IMMessage newItem) {
            return MessageChangePayload.between(oldItem, newItem);
        }
    };

    private final boolean groupChatList;
    /**
     * Copy-on-write lets a listener add or remove callbacks while a hook loops over the list,
     * without a ConcurrentModificationException.
     */
    private final List<MessageListAction> listeners = new CopyOnWriteArrayList<>();

    protected BaseMessageListAdapter(boolean groupChat) {
        super(DIFF);
        this.groupChatList = groupChat;
    }

    public List<MessageListAction> getListeners() {
        return listeners;
    }

    public List<IMMessage> getItems() {
        return getCurrentList();
    }

    /**
     * The contains check keeps a callback from being registered twice, which would run each hook
     * on it twice.
     */
    public void addCallback(MessageListAction callback) {
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    public void removeCallback(MessageListAction callback) {
        listeners.remove(callback);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is worked out from the row and the group-chat flag on every call, not
        // cached.
        return ViewTypeInfo.from(getItem(position), groupChatList).getViewType();
    }

    public abstract void onBindViewHolder(BaseMessageViewHolder holder, int position);

    public abstract void onBindViewHolder(BaseMessageViewHolder holder, int position, List<? extends Object> payloads);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates must be a BaseMessageViewHolder, or this cast throws
        // ClassCastException.
        onBindViewHolder((BaseMessageViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        onBindViewHolder((BaseMessageViewHolder) holder, position, (List<?>) payloads);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof BaseMessageViewHolder) {
            for (MessageListAction listener : listeners) {
                listener.onItemLongClick((BaseMessageViewHolder) holder);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof BaseMessageViewHolder) {
            for (MessageListAction listener : listeners) {
                listener.onItemAvatarClick((BaseMessageViewHolder) holder);
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof BaseMessageViewHolder) {
            for (MessageListAction listener : listeners) {
                listener.onItemDelete((BaseMessageViewHolder) holder);
            }
        }
    }

    @Override
    public void onCurrentListChanged(@NonNull List<IMMessage> previousList, @NonNull List<IMMessage> currentList) {
        // Listeners get a fresh list of the plain Message2 values in the list's new order, empty
        // when the list was cleared.
        List<Message2> messages = new ArrayList<>(currentList.size());
        for (IMMessage item : currentList) {
            messages.add(item.getMessage());
        }
        for (MessageListAction listener : listeners) {
            listener.onMessagesLoaded(messages);
        }
    }
}

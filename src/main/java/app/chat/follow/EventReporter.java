package app.chat.follow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.chat.holder.BaseMessageViewHolder;
import app.chat.holder.CollapseInlineViewHolder;
import app.chat.holder.SendViewHolder;
import app.chat.holder.TextReceiveViewHolder;
import app.im.session.ImConversation;
import app.im.visibility.MessageType2;
import com.bytedance.snail.R;

/**
 * Makes the chat list's rows: inflates the layout of a row kind and wraps it in its holder.
 * The user's own text rows (and unsupported ones) use the sent-text row, a folded-notices row
 * shows its count; every other kind shows
 * in the received-text row (the holder factory's fallback), as chat.viewholder.factory's
 * MessageViewHolderFactory, which maps every kind to its own holder, is not in the build yet.
 */
public final class EventReporter {
    private final ImConversation sessionInfo;
    private final Context context;

    public EventReporter(ImConversation sessionInfo, Context context) {
        this.sessionInfo = sessionInfo;
        this.context = context;
    }

    public ImConversation getSessionInfo() {
        return sessionInfo;
    }

    public BaseMessageViewHolder createHolder(MessageType2 messageType, ViewGroup parent) {
        boolean sent = messageType == MessageType2.TEXT_SEND || messageType == MessageType2.TEXT_BIG_EMOJI_SEND
                || messageType == MessageType2.UNSUPPORTED_SEND;
        View itemView = LayoutInflater.from(context).inflate(
                sent ? R.layout.im_text_row_send : R.layout.im_text_row_receive, parent, false);
        if (messageType == MessageType2.COLLAPSE_INLINE) {
            return new CollapseInlineViewHolder(itemView, messageType, sessionInfo);
        }
        return sent ? new SendViewHolder(itemView, messageType, sessionInfo)
                : new TextReceiveViewHolder(itemView, messageType, sessionInfo);
    }
}

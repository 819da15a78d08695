/*
 * Abstract holder for a received card row. The constructor looks up the card's views once from the
 * item layout. bindMessage fills the title from getShareTitle and the content from
 * getContentText(msg), and sets the time label's visibility from isShowingTimeLabel, so each
 * subclass decides just those three things. The bubble, avatar and status views are exposed
 * through getters, and bindMessage leaves them unchanged.
 */
package app.im.message2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.holder.BaseMessageViewHolder;
import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;

import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;

import fake.MessageDisplayState;

/**
 * A received shared-post card row: the bubble holds the card's title and content text, beside the
 * sender's avatar and the message status. Card kinds give the title and text; a kind that shows
 * no time label hides it.
 */
public abstract class AwemeTemplateCardReceiveViewHolder extends BaseMessageViewHolder<Object> {
    private final LinearLayout bubbleView;
    private final View avatarView;
    private final View statusView;
    private final TextView titleView;
    private final TextView contentView;
    private final View timeView;

    /**
     * The item layout must contain card_title, card_content and card_time; a missing id leaves its
     * field null, and bindMessage then throws.
     */
    public AwemeTemplateCardReceiveViewHolder(View itemView, MessageViewType messageType, ImConversation sessionInfo) {
        super(itemView, messageType, sessionInfo);
        bubbleView = itemView.findViewById(R.id.card_bubble);
        avatarView = itemView.findViewById(R.id.card_avatar);
        statusView = itemView.findViewById(R.id.card_status);
        titleView = itemView.findViewById(R.id.card_title);
        contentView = itemView.findViewById(R.id.card_content);
        timeView = itemView.findViewById(R.id.card_time);
    }

    public LinearLayout getBubbleView() {
        return bubbleView;
    }

    public View getAvatarView() {
        return avatarView;
    }

    public View getStatusView() {
        return statusView;
    }

    public abstract String getShareTitle();

    public abstract String getContentText(Message2 message);

    public abstract boolean isShowingTimeLabel();

    /**
     * Runs on every bind, recycled rows included, so the time label is set to VISIBLE or GONE each
     * time and no earlier row's state carries over; GONE also frees its layout space.
     */
    @Override
    protected void bindMessage(Message2 msg, MessageDisplayState state, Message2 prevMsg, Message2 nextMsg) {
        titleView.setText(getShareTitle());
        contentView.setText(getContentText(msg));
        timeView.setVisibility(isShowingTimeLabel() ? View.VISIBLE : View.GONE);
    }
}

package app.chat.holder;

import android.view.View;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;
import fake.MessageDisplayState;

/**
 * A share card row of a shared link: its kind fills the title, description and count line. Each
 * bind starts from an empty card, and a card that may not be shown stays empty.
 */
public abstract class BaseShareViewHolder<T extends BaseContent> extends BaseCardViewHolder<T> {

    public BaseShareViewHolder(View itemView, MessageViewType messageType, ImConversation sessionInfo) {
        super(itemView, messageType, sessionInfo);
    }

    @Override
    public void bindContent(Message2 msg, MessageDisplayState state, Message2 prevMsg, T content) {
        resetContent();
    }

    /** Empties the card: no title, count or description (hidden). */
    public void resetContent() {
        getTitleView().setText(null);
        getSubtitleView().setText(null);
        getSubtitleView().setVisibility(View.GONE);
        getCountView().setText(null);
    }
}

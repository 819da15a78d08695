package app.chat.holder;

import android.view.View;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;
import fake.MessageDisplayState;

/**
 * An event card row: binding its content first binds the card's extras (tags on the bubble), then
 * its state (the shown texts and images).
 */
public abstract class BaseEventViewHolder<T extends BaseContent> extends BaseContentViewHolder<T> {

    public BaseEventViewHolder(View itemView, MessageViewType messageType, ImConversation sessionInfo) {
        super(itemView, messageType, sessionInfo);
    }

    @Override
    public void bindContent(Message2 msg, MessageDisplayState state, Message2 prevMsg, T content) {
        bindExtras(msg, prevMsg, content);
        bindState(msg, state, prevMsg, content);
    }

    public abstract void bindExtras(Message2 msg, Message2 preview, T content);

    public abstract void bindState(Message2 msg, MessageDisplayState state, Message2 preview, T content);
}

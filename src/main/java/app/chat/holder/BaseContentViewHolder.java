/*
 * Adds a content step to message rows: after the base row binds a message, the message is parsed
 * and its content is passed to the subclass's bindContent as the row's content type T.
 */
package app.chat.holder;

import android.view.View;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;
import chat.content.ChatContentParser;
import fake.MessageDisplayState;

/** A message row that shows its message's parsed content: binding the message binds its content. */
public abstract class BaseContentViewHolder<T extends BaseContent> extends BaseMessageViewHolder<T> {

    public BaseContentViewHolder(View itemView, MessageViewType messageType, ImConversation sessionInfo) {
        super(itemView, messageType, sessionInfo);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void bindMessage(Message2 msg, MessageDisplayState state, Message2 prevMsg, Message2 nextMsg) {
        super.bindMessage(msg, state, prevMsg, nextMsg);
        // The cast to T is not checked here, so a row's kind must match the content type its
        // messages parse to.
        bindContent(msg, state, prevMsg, (T) ChatContentParser.parse(msg));
    }

    public abstract void bindContent(Message2 msg, MessageDisplayState state, Message2 prevMsg, T content);
}

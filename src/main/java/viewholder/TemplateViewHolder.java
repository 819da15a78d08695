package viewholder;

import android.view.View;

import app.chat.holder.BaseMessageViewHolder;
import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;
import app.message.parser.MessageContentParser;

import com.bytedance.im.core.model.Message2;

import fake.MessageDisplayState;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import template.MessageContent;

/**
 * A chat row of a template (card) message: binding the message reads its template content
 * (MessageContentParser) and binds the row with it, with the message before it. A message whose
 * content is not the row's template type (the type argument its class gives T) binds nothing.
 */
public abstract class TemplateViewHolder<T extends MessageContent> extends BaseMessageViewHolder<T> {

    public TemplateViewHolder(View itemView, MessageViewType messageType, ImConversation sessionInfo) {
        super(itemView, messageType, sessionInfo);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void bindMessage(Message2 msg, MessageDisplayState state, Message2 prevMsg, Message2 nextMsg) {
        super.bindMessage(msg, state, prevMsg, nextMsg);
        MessageContent template = MessageContentParser.parseContent(msg);
        if (template != null && templateClass().isInstance(template)) {
            bindContent(msg, prevMsg, (T) template);
        }
    }

    private Class<?> templateClass() {
        for (Class<?> type = getClass(); type != null; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            // The first class argument given to this base (or to a template row base between, such as a card
            // row's: its first type argument is the template too).
            if (superType instanceof ParameterizedType
                    && TemplateViewHolder.class.isAssignableFrom((Class<?>) ((ParameterizedType) superType).getRawType())) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    return (Class<?>) argument;
                }
            }
        }
        return MessageContent.class;
    }

    public abstract void bindContent(Message2 msg, Message2 previous, T template);
}

/*
 * Binds a notice row to a system message: the message's content is parsed again on each bind, and
 * its tips text goes into the row's single text view.
 */
package app.chat.holder;

import android.view.View;
import android.widget.TextView;

import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;
import chat.content.ChatContentParser;
import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;
import fake.MessageDisplayState;

/** A system notice in the chat (layout im_notice_row): its tips text, in the middle of the list. */
public class SystemMessageViewHolder extends BaseMessageViewHolder<SystemContent> {
    private final TextView textView;

    public SystemMessageViewHolder(View itemView, MessageViewType messageType, ImConversation sessionInfo) {
        super(itemView, messageType, sessionInfo);
        this.textView = itemView.findViewById(R.id.im_notice_row_text);
    }

    @Override
    protected void bindMessage(Message2 msg, MessageDisplayState state, Message2 prevMsg, Message2 nextMsg) {
        Object content = ChatContentParser.parse(msg);
        // Content that parses to anything but SystemContent, including null, clears the text, so a
        // recycled row never keeps the previous message's tips.
        textView.setText(content instanceof SystemContent ? ((SystemContent) content).getTips() : null);
    }
}

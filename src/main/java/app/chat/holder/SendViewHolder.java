package app.chat.holder;

import android.view.View;
import android.widget.TextView;

import app.im.session.ImConversation;
import app.im.visibility.MessageType2;
import app.ui.layout.BubbleStyler;
import chat.content.ChatContentParser;
import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.im.message.content.TextContent;
import fake.ResponseParam;

/**
 * A text message the user sent (layout im_text_row_send): its text in a bubble on the sender's
 * side. A message whose content is no text shows an empty bubble.
 */
public class SendViewHolder extends BaseMessageViewHolder<TextContent> {
    private final TextView textView;
    private final boolean sent;

    public SendViewHolder(View itemView, MessageType2 messageType, ImConversation sessionInfo) {
        this(itemView, messageType, sessionInfo, true);
    }

    /** {@code sent}: the bubble stands on the user's own side (else the other side's). */
    protected SendViewHolder(View itemView, MessageType2 messageType, ImConversation sessionInfo, boolean sent) {
        super(itemView, messageType, sessionInfo);
        this.textView = itemView.findViewById(R.id.im_text_row_text);
        this.sent = sent;
    }

    @Override
    protected void bindMessage(Message2 msg, ResponseParam state, Message2 prevMsg, Message2 nextMsg) {
        Object content = ChatContentParser.parse(msg);
        textView.setText(content instanceof TextContent ? ((TextContent) content).getText() : null);
        textView.setBackground(BubbleStyler.createBackground(itemView.getContext(), sent, false, prevMsg == null, nextMsg == null));
    }
}

package app.chat.holder;

import android.view.View;

import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;

/**
 * A text message from the other side of the chat (layout im_text_row_receive): the text bubble of
 * {@link SendViewHolder}, on the other side's edge.
 */
public class TextReceiveViewHolder extends SendViewHolder {

    public TextReceiveViewHolder(View itemView, MessageViewType messageType, ImConversation sessionInfo) {
        super(itemView, messageType, sessionInfo, false);
    }
}

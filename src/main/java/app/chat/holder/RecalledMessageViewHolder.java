package app.chat.holder;

import android.view.View;
import android.widget.TextView;

import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;
import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;

/** A message its sender recalled (layout im_notice_row): a notice that it was recalled in its place. */
public class RecalledMessageViewHolder extends BaseMessageViewHolder<Object> {
    private final TextView textView;

    public RecalledMessageViewHolder(View itemView, MessageViewType messageType, ImConversation sessionInfo) {
        super(itemView, messageType, sessionInfo);
        this.textView = itemView.findViewById(R.id.im_notice_row_text);
    }

    @Override
    public void bindRecalled(Message2 msg) {
        textView.setText(R.string.im_message_recalled);
    }
}

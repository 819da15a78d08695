/*
 * Binds a notice-style row to the date of the message it precedes, formatted from the message's
 * creation time. The row has no other content, and the display state and neighbouring messages are
 * not read.
 */
package app.chat.holder;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;
import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;
import fake.MessageDisplayState;

/** The row before the first message of a day (layout im_notice_row): that day's date. */
public class DateSeparatorViewHolder extends BaseMessageViewHolder<Object> {
    private final TextView textView;

    public DateSeparatorViewHolder(View itemView, MessageViewType messageType, ImConversation sessionInfo) {
        super(itemView, messageType, sessionInfo);
        this.textView = itemView.findViewById(R.id.im_notice_row_text);
    }

    @Override
    protected void bindMessage(Message2 msg, MessageDisplayState state, Message2 prevMsg, Message2 nextMsg) {
        // formatDateTime renders the date with its year and an abbreviated month in the context's
        // locale, with no time of day.
        textView.setText(DateUtils.formatDateTime(itemView.getContext(), msg.getCreatedAt(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH));
    }
}

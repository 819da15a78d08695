package app.chat.holder;

import android.view.View;
import android.widget.TextView;

import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;
import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;
import fake.MessageDisplayState;

/**
 * The row (layout im_notice_row) that stands for a run of folded notices (CollapseInlineVM's placeholder message, uuid
 * "groupId,N"): how many notices it folds. The list's converter puts the group's info
 * ("id,size,expanded", CollapseInlineVM.getMessageInfo) in the placeholder's local ext under INFO_KEY.
 */
public class CollapseInlineViewHolder extends BaseMessageViewHolder<Object> {
    public static final String INFO_KEY = "collapse_inline_info";

    private final TextView textView;

    public CollapseInlineViewHolder(View itemView, MessageViewType messageType, ImConversation sessionInfo) {
        super(itemView, messageType, sessionInfo);
        this.textView = itemView.findViewById(R.id.im_notice_row_text);
    }

    @Override
    protected void bindMessage(Message2 msg, MessageDisplayState state, Message2 prevMsg, Message2 nextMsg) {
        String[] info = String.valueOf(msg.getLocalExt().get(INFO_KEY)).split(",");
        int size = 0;
        if (info.length > 1) {
            try {
                size = Integer.parseInt(info[1]);
            } catch (NumberFormatException ignored) {
                size = 0;
            }
        }
        textView.setText(itemView.getResources().getQuantityString(R.plurals.im_collapse_inline_count, size, size));
    }
}

package app.chat.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;
import app.ui.layout.ContentViewContainer;
import im.util.IMLog;

/**
 * A share card row (layout im_card_row): the card's icon, title, subtitle and count line in a
 * bubble that is the row's content container. Card kinds bind their content into these views.
 */
public abstract class BaseCardViewHolder<T extends BaseContent> extends BaseContentViewHolder<T> {
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView countView;

    public BaseCardViewHolder(View itemView, MessageViewType messageType, ImConversation sessionInfo) {
        super(itemView, messageType, sessionInfo);
        iconView = itemView.findViewById(R.id.im_card_icon);
        titleView = itemView.findViewById(R.id.im_card_title);
        subtitleView = itemView.findViewById(R.id.im_card_subtitle);
        countView = itemView.findViewById(R.id.im_card_count);
        setContentContainer(ContentViewContainer.Companion.create(itemView.findViewById(R.id.im_card_content)));
    }

    public void setIconRes(int iconRes) {
        iconView.setImageResource(iconRes);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    public TextView getCountView() {
        return countView;
    }

    /** Notes that a card with a cover was shown (scene: the row kind that showed it). */
    public void trackCardShown(Object cover, String scene) {
        IMLog.info(scene, "card shown: " + getMessageType() + ", cover " + cover);
    }
}

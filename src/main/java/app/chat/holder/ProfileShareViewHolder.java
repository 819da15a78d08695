/*
 * Shows a shared Q&A item as a card with a title and a localized video-count subtitle. The
 * constructor fixes the icon and card-type tag once, because they are the same for every message
 * this holder binds. bindContent only refreshes the text.
 */
package app.chat.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.text.BidiFormatter;

import chat.content.QaContent;

import com.bytedance.im.core.model.Message2;

import fake.MessageDisplayState;

import app.ui.layout.ContentViewContainer;

import reaction.CountFormatter;

import app.resources.IconTokens;
import app.resources.UnreadTypes;

import app.im.session.ImConversation;

import app.im.visibility.MessageViewType;

public class ProfileShareViewHolder extends BaseCardViewHolder<QaContent> {

    public ProfileShareViewHolder(@NonNull View itemView, @NonNull MessageViewType messageViewType, ImConversation sessionInfo) {
        super(itemView, messageViewType, sessionInfo);
        setIconRes(IconTokens.qaIcon);
        ContentViewContainer contentContainer = getContentContainer();
        if (contentContainer != null) {
            // tag key holding the card type
            contentContainer.setTag(
                    50331648,
                    49
            );
        }
    }

    @Override
    public void bindContent(
            @NonNull Message2 msg,
            @NonNull MessageDisplayState state,
            Message2 prevMsg,
            QaContent content
    ) {
        // For a null content, the title is set to null and the subtitle shows the zero form of the
        // plural with a wrapped "0" count. Visibility 0 (VISIBLE) is set on every bind, so the
        // subtitle is shown whatever state the view had before.
        BidiFormatter imageHelper = BidiFormatter.getInstance();
        getTitleView().setText(content != null ? content.getTitle() : null);

        getSubtitleView().setVisibility(0);
        getSubtitleView().setText(
                itemView.getContext().getResources().getQuantityString(
                        UnreadTypes.itemCount,
                        content != null ? content.getVideoCount() : 0,
                        imageHelper.unicodeWrap(CountFormatter.formatCount(content != null ? content.getVideoCount() : 0L))
                )
        );
    }
}

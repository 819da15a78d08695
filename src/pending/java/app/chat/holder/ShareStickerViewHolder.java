/*
 * Binds a shared-sticker message in the full share layout: its title, a formatted user-count line
 * and the sticker's video covers. When the content is null nothing is changed, so the views keep
 * whatever they last showed.
 */
package app.chat.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.BidiFormatter;

import com.bytedance.im.core.model.Message2;

import chat.content.StickerContent;

import kotlin.jvm.internal.Intrinsics;

import app.ui.layout.ContentViewContainer;

import reaction.ReactionTimeFormatter;

import app.resources.IconTokens;
import resources.StringIds;

import app.im.session.ImConversation;

import state.ResponseParam;

import visibility.MessageViewType;

public final class ShareStickerViewHolder extends BaseShareViewHolder<StickerContent> {

    public ShareStickerViewHolder(View itemView, MessageViewType itemType, ImConversation sessionInfo) {
        super(itemView, itemType, sessionInfo);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
        setIconRes(IconTokens.stickerIcon);
        ContentViewContainer contentContainer = getContentContainer();
        if (contentContainer != null) {
            contentContainer.setTag(50331648, 39);
        }
    }

    @Override
    public void bindState(Message2 msg, ResponseParam state, Message2 previous, StickerContent stickerContent) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(state, "state");
        if (stickerContent != null) {
            BidiFormatter bidiFormatter = BidiFormatter.getInstance();
            getTitleView().setText(stickerContent.getTitle());
            TextView timeView = getTimeView();
            Resources resources = this.itemView.getContext().getResources();
            Object[] formatArgs = new Object[1];
            Long userCount = stickerContent.getUserCount();
            // unicodeWrap isolates the count's text direction so it displays correctly inside the
            // localized string; a null count becomes 0.
            formatArgs[0] = bidiFormatter.unicodeWrap(ReactionTimeFormatter.format(userCount != null ? userCount.longValue() : 0));
            timeView.setText(resources.getString(StringIds.stickerUserCount, formatArgs));
            // 0 is View.VISIBLE; the time view is reused to show the user count.
            getTimeView().setVisibility(0);
            // Covers come from the sticker's video cover URLs, with the cover source taken from
            // the cover holder.
            loadCovers("ShareStickerViewHolder", stickerContent.getVideoCoverUrls(), getCoverHolder().getCoverSource());
        }
    }
}

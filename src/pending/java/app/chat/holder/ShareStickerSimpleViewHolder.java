/*
 * Binds a shared-sticker message in the compact share layout: its title, a user-count line in the
 * time view, a cover image and a fixed action label. The feature flag is read lazily once per
 * holder, during the constructor's setIconRes call, so a later change to the flag does not affect
 * a holder that already exists.
 */
package app.chat.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.bytedance.im.core.model.Message2;

import config.ImFeatureFlags;

import chat.content.StickerContent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.layout.ContentViewContainer;

import reaction.ReactionTimeFormatter;

import app.resources.IconTokens;
import resources.StringIds;

import app.im.session.ImConversation;

import state.ResponseParam;

import visibility.MessageViewType;

public final class ShareStickerSimpleViewHolder extends BaseSimpleShareViewHolder<StickerContent> {

    private final Lazy enabledLazy;

    static final class FlagSupplier extends Lambda<Boolean> implements Function0<Boolean> {
        public static final FlagSupplier INSTANCE = new FlagSupplier();

        FlagSupplier() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            // Evaluated only on the first isEnabled call; the lazy caches the result after that.
            return Boolean.valueOf(ImFeatureFlags.isEnabled());
        }
    }

    public ShareStickerSimpleViewHolder(View itemView, MessageViewType itemType, ImConversation sessionInfo) {
        super(itemView, itemType, sessionInfo);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
        this.enabledLazy = LazyKt.lazy(FlagSupplier.INSTANCE);
        setIconRes(IconTokens.simpleIcon, isEnabled());
        ContentViewContainer contentContainer = getContentContainer();
        if (contentContainer != null) {
            contentContainer.setTag(50331648, 39);
        }
    }

    private final boolean isEnabled() {
        return ((Boolean) this.enabledLazy.getValue()).booleanValue();
    }

    @Override
    public void bindState(Message2 msg, ResponseParam state, Message2 previous, StickerContent stickerContent) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(state, "state");
        if (stickerContent != null) {
            getTitleView().setText(stickerContent.getTitle());
            // 0 is View.VISIBLE; the time view is reused to show the user count.
            getTimeView().setVisibility(0);
            TextView timeView = getTimeView();
            Resources resources = this.itemView.getContext().getResources();
            Object[] formatArgs = new Object[1];
            Long userCount = stickerContent.getUserCount();
            // A null user count is shown as 0.
            formatArgs[0] = ReactionTimeFormatter.format(userCount != null ? userCount.longValue() : 0);
            timeView.setText(resources.getString(StringIds.stickerUserCount, formatArgs));
            BaseSimpleShareViewHolder.loadImage$default(this, stickerContent.getCoverUrl(), "ShareStickerSimpleViewHolder", null, 4, null);
        }
        // Set even when stickerContent is null, unlike the other views, which are then left
        // unchanged.
        getActionView().setText(StringIds.stickerActionText);
    }
}

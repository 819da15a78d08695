/*
 * Holds the row used for a refresh item. The only work happens in the constructor, which looks up
 * the refresh image view. Binding a message changes nothing, so the row always shows the layout as
 * inflated.
 */
package app.chat.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import fake.MessageDisplayState;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds2;

import app.im.session.ImConversation;

import app.im.visibility.MessageViewType;

public final class RefreshMessageViewHolder extends BaseContentViewHolder<BaseContent> {

    private final ImageView refreshImageView;

    public RefreshMessageViewHolder(@NonNull View itemView, @NonNull MessageViewType itemType, @NonNull ImConversation sessionInfo) {
        super(itemView, itemType, sessionInfo);

        View view = itemView.findViewById(ResourceIds2.refresh_iv);
        // Throws at construction time if the inflated layout has no refresh_iv view, instead of
        // failing later on first use.
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.refresh_iv)");

        refreshImageView = (ImageView) view;
    }

    /**
     * Intentionally empty: no message data reaches this row's views.
     */
    @Override
    public void bindContent(
            @NonNull Message2 msg,
            @NonNull MessageDisplayState state,
            Message2 prevMsg,
            BaseContent content
    ) {
    }
}

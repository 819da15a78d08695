/*
 * Shows a fixed title string in a message row and draws its content view with an outlined shadow
 * background. The per-corner settings come from the bubble style. bindMessage sets the title text
 * after the base bind. bindBackground lets the base class draw first and then replaces the content
 * view's background when corner settings and a view are both present. Recalled messages leave the
 * row as it is.
 */
package app.chat.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.im.core.model.Message2;
import com.bytedance.tux.input.TuxTextView;

import util.DimensionUtils;

import fake.MessageDisplayState;

import kotlin.jvm.internal.Intrinsics;

import app.ui.layout.BubbleStyle;
import app.ui.layout.ContentViewContainer;
import app.ui.layout.CornerConfig;
import layout.OutlinedShadowDrawable;

import app.resources.ResourceIds2;
import app.resources.ResourceIds4;

import app.im.session.ImConversation;

import app.im.visibility.MessageViewType;

public class TitleMessageViewHolder extends BaseMessageViewHolder {

    private final TuxTextView titleView;

    public TitleMessageViewHolder(View itemView, MessageViewType viewType, ImConversation sessionInfo) {
        super(itemView, viewType, sessionInfo);

        View view = itemView.findViewById(ResourceIds2.title_tv);
        // Throws during construction if the layout has no title_tv view.
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.title_tv)");

        titleView = (TuxTextView) view;
    }

    @Override
    protected void bindMessage(
            @NonNull Message2 msg,
            @NonNull MessageDisplayState state,
            Message2 prevMsg,
            Message2 nextMsg
    ) {
        super.bindMessage(msg, state, prevMsg, nextMsg);
        // The title comes from a single resource, so every message bound here shows the same text.
        titleView.setText(
                itemView.getContext().getString(ResourceIds4.titleText)
        );
    }

    @Override
    protected void bindBackground(
            @NonNull BubbleStyle backgroundConfig,
            @NonNull Message2 msg,
            Message2 prevMsg,
            Message2 nextMsg
    ) {

        // The base background stays in place when there is no corner config or no content view,
        // because of the early returns below.
        super.bindBackground(backgroundConfig, msg, prevMsg, nextMsg);

        CornerConfig corners = backgroundConfig.getCornerConfig();
        if (corners == null) return;

        ContentViewContainer container = getContentContainer();
        View view = container != null ? container.getView() : null;
        if (view == null) return;

        // 0.5, 4 and 2 are converted to pixels for the outline stroke, corner radius and shadow
        // radius. The four corner values come from the bubble style's CornerConfig.
        float strokeWidth = DimensionUtils.toPx(0.5);
        float cornerRadius = DimensionUtils.toPx(4);
        float shadowRadius = DimensionUtils.toPx(2);

        OutlinedShadowDrawable popup = new OutlinedShadowDrawable(
                strokeWidth,
                cornerRadius,
                shadowRadius,

                0,
                corners.getTopLeft(),
                corners.getTopRight(),
                corners.getBottomLeft(),
                corners.getBottomRight(),

                8,

                null
        );
        view.setBackground(popup);
    }

    /**
     * Intentionally empty, so a recalled message keeps the title row unchanged.
     */
    @Override
    public void bindRecalled(@NonNull Message2 msg) {
    }

}

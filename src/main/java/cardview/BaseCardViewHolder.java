package cardview;

import android.view.View;

import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;
import app.ui.layout.BubbleStyle;
import app.ui.layout.BubbleStyler;
import app.ui.layout.ContentViewContainer;

import com.bytedance.im.core.model.Message2;

import im.helper.MessageHelper;

import template.MessageContent;

import viewholder.TemplateViewHolder;

/**
 * A chat row of a card (template) message: binding it binds the card's template, then gives the
 * card the bubble look of its sender's side (a card stands as its own group: large corners) and
 * rounds its picture. Cards override the three steps.
 */
public abstract class BaseCardViewHolder<T extends MessageContent> extends TemplateViewHolder<T> {

    public BaseCardViewHolder(View itemView, MessageViewType messageType, ImConversation sessionInfo) {
        super(itemView, messageType, sessionInfo);
    }

    /** The row's content container (the bubble), or null when the row has none. */
    public ContentViewContainer getContainer() {
        return getContentContainer();
    }

    @Override
    public final void bindContent(Message2 msg, Message2 previous, T template) {
        bindTemplate(msg, previous, template);
        applyBackground(BubbleStyler.create(itemView.getContext(), true, true, MessageHelper.isSelfMessage(msg)), msg, previous, null);
        applyPictureCorners();
    }

    public abstract void bindTemplate(Message2 msg, Message2 previous, T template);

    protected void applyBackground(BubbleStyle backgroundConfig, Message2 msg, Message2 preMsg, Message2 nextMsg) {
    }

    protected void applyPictureCorners() {
    }

    /** A tap on the card goes to the listener. */
    public void bindClickListener(View.OnClickListener onClickListener) {
        itemView.setOnClickListener(onClickListener);
    }
}

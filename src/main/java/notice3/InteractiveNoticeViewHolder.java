/*
 * Renders an interactive-notice template message into two TextViews inside a container view. The
 * constructor looks up all three views by resource id and attaches a click listener to the
 * interactive text. bindContent then takes the template, reads each TextComponent's text, writes
 * it into its view, and shows or hides each view depending on UidUtilsKt.isNonEmpty. Each step
 * checks its view for null first, so a layout that lacks one of the ids still binds.
 */
package notice3;

import android.view.View;
import android.widget.TextView;

import click.ViewClickHandler;

import com.bytedance.im.core.model.Message2;

import app.component.TextComponent;

import app.resources.ResourceIds2;

import kotlin.jvm.internal.Intrinsics;

import app.im.session.ImConversation;

import template.InteractiveNoticeContent;

import app.chat.uid.UidUtilsKt;

import viewholder.TemplateViewHolder;

import app.im.visibility.MessageViewType;

public class InteractiveNoticeViewHolder extends TemplateViewHolder<InteractiveNoticeContent> {
    private final View containerView;
    private final TextView interactiveNoticeView;
    private final TextView plainNoticeView;

    public InteractiveNoticeViewHolder(View itemView, MessageViewType type, ImConversation sessionInfo) {
        super(itemView, type, sessionInfo);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
        // findViewById returns null when the id is absent, which is why every later use of these
        // fields checks for null.
        this.plainNoticeView = (TextView) itemView.findViewById(ResourceIds2.plainNoticeText);
        this.interactiveNoticeView = (TextView) itemView.findViewById(ResourceIds2.interactiveNoticeText);
        this.containerView = itemView.findViewById(ResourceIds2.noticeContainer);
        // This call comes after the lookups so that interactiveNoticeView is already assigned when
        // the listener is attached.
        setupClickListener();
    }

    private final void setupClickListener() {
        TextView textView = this.interactiveNoticeView;
        if (textView != null) {
            textView.setOnClickListener(view -> onInteractiveClick(view));
        }
    }

    private static final void onInteractiveClick(View view) {
        Boolean handled = ViewClickHandler.handle(view);
        if (handled != null) {
            handled.booleanValue();
        }
    }

    /**
     * Only msg and template are null-checked. inner is neither checked nor read, and the text
     * comes from the template alone.
     */
    @Override
    public void bindContent(Message2 msg, Message2 inner, InteractiveNoticeContent template) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(template, "template");
        bindNotice(template);
    }

    private final void bindNotice(InteractiveNoticeContent Bean) {
        String plainText;
        String interactiveText;
        // A missing TextComponent leaves its text null, and that null is still passed to setText
        // and to the visibility test below.
        TextComponent textComponentD = Bean.getPlainNotice();
        if (textComponentD != null) {
            plainText = textComponentD.getText();
        } else {
            plainText = null;
        }
        TextComponent textComponentC = Bean.getInteractiveNotice();
        if (textComponentC != null) {
            interactiveText = textComponentC.getText();
        } else {
            interactiveText = null;
        }
        TextView textView = this.plainNoticeView;
        if (textView != null) {
            textView.setText(plainText);
        }
        TextView textView2 = this.interactiveNoticeView;
        if (textView2 != null) {
            textView2.setText(interactiveText);
        }
        TextView textView3 = this.plainNoticeView;
        if (textView3 != null) {
            // 0 and 8 are View.VISIBLE and View.GONE. GONE also removes the view's space from the
            // layout.
            textView3.setVisibility(UidUtilsKt.isNonEmpty(plainText) ? 0 : 8);
        }
        // Example: an empty plain text and a non-empty interactive text make the plain view GONE,
        // the interactive view VISIBLE, and the container VISIBLE.
        TextView textView4 = this.interactiveNoticeView;
        if (textView4 != null) {
            textView4.setVisibility(UidUtilsKt.isNonEmpty(interactiveText) ? 0 : 8);
        }
        // The container stays visible while at least one of the notices has text
        View view = this.containerView;
        if (view != null) {
            view.setVisibility((UidUtilsKt.isNonEmpty(plainText) || UidUtilsKt.isNonEmpty(interactiveText)) ? 0 : 8);
        }
    }
}

package app.chat.holder;

import android.view.View;
import android.widget.TextView;

import app.chat.fake.MessageReactions;
import app.im.reaction3.MessageReaction;
import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;
import app.ui.layout.BubbleStyler;
import app.ui.layout.ContentViewContainer;
import chat.content.ChatContentParser;
import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.im.message.content.TextContent;
import fake.MessageDisplayState;
import imres.ViewIds;
import prividor.PriviDor;
import prividor.PriviDorView;

/**
 * A text message the user sent (layout im_text_row_send): its text in a bubble on the sender's
 * side, the message's reactions under it (the reaction panel, as the skeleton rows' reaction slot
 * shows them) and, for a reply, its quote above it (the skeleton rows' quoted area). A message whose
 * content is no text shows an empty bubble.
 */
public class SendViewHolder extends BaseMessageViewHolder<TextContent> {
    private final TextView textView;
    private final boolean sent;
    private final PriviDor reactionPanel;
    private final View quotedAreaContainer;
    private QuotedAreaHost quotedArea;
    private MessageReaction reaction = MessageReaction.NoReaction.INSTANCE;

    public SendViewHolder(View itemView, MessageViewType messageType, ImConversation sessionInfo) {
        this(itemView, messageType, sessionInfo, true);
    }

    /** {@code sent}: the bubble stands on the user's own side (else the other side's). */
    protected SendViewHolder(View itemView, MessageViewType messageType, ImConversation sessionInfo, boolean sent) {
        super(itemView, messageType, sessionInfo);
        this.textView = itemView.findViewById(R.id.im_text_row_text);
        this.sent = sent;
        setContentContainer(ContentViewContainer.Companion.create(textView));
        this.reactionPanel = new PriviDorView(itemView.getContext(), itemView.findViewById(R.id.reactionContainer),
                getContentContainer(), null, sessionInfo.isGroupChat(), sessionInfo.isDeleted(), sessionInfo.getBusinessId(),
                new PriviDor.PanelCallback() {
                    @Override
                    public void onReact() {
                        setReaction(new MessageReaction.BaseReaction.DalviTec("\u2764\ufe0f"));
                    }

                    @Override
                    public void onShowBigSelvirio(MessageReaction.SelviRioReaction selvirio) {
                    }
                });
        this.quotedAreaContainer = itemView.findViewById(ViewIds.QUOTED_AREA_CONTAINER);
        // A list binds a row before it first attaches it; the quoted area needs the page that shows it.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (quotedArea == null) {
                    bindQuote();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    /** The reaction just picked is shown selected until the message holds it. */
    @Override
    public void setReaction(MessageReaction reaction) {
        this.reaction = reaction;
    }

    @Override
    protected void bindMessage(Message2 msg, MessageDisplayState state, Message2 prevMsg, Message2 nextMsg) {
        Object content = ChatContentParser.parse(msg);
        textView.setText(content instanceof TextContent ? ((TextContent) content).getText() : null);
        textView.setBackground(BubbleStyler.createBackground(itemView.getContext(), sent, false, prevMsg == null, nextMsg == null));
        reactionPanel.bindMessage(msg, MessageReactions.FACTORY.create(msg, false), reaction);
        if (msg.getPropertyItemListMap().containsKey(reaction.getKey())) {
            reaction = MessageReaction.NoReaction.INSTANCE;
        }
        bindQuote();
    }

    /** A reply shows its quote in the quoted area, once the row is in its page. */
    private void bindQuote() {
        boolean quoted = hasQuotedReference();
        quotedAreaContainer.setVisibility(quoted ? View.VISIBLE : View.GONE);
        if (quoted && quotedArea == null) {
            quotedArea = QuotedAreaHost.of(itemView);
        }
        if (quoted && quotedArea != null) {
            quotedArea.bind(getMessage());
        }
    }
}

package app.im.message;

import app.component.TextComponent;
import app.message.card.BaseReq;
import app.message.card.BaseResp;

import template.MessageContent;

/** A card content with a text component (the bubble card, message type 1810): its text can be copied. */
public class ComponentMessageContent extends MessageContent {
    private final TextComponent textComponent;

    public ComponentMessageContent(BaseReq reqBase, BaseResp respBase, TextComponent textComponent) {
        super(reqBase, respBase);
        this.textComponent = textComponent;
    }

    public TextComponent getTextComponent() {
        return textComponent;
    }
}

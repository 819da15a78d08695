package template;

import app.message.card.BubbleCard;

/** Converts a BubbleCard (message type 1810) into its template content. */
public final class BubbleCardConverter {
    private BubbleCardConverter() {
    }

    public static MessageContent convert(BubbleCard card) {
        return new app.im.message.ComponentMessageContent(card.reqBase, card.respBase, app.component.TextMapperKt.toTextComponent(card.text));
    }
}

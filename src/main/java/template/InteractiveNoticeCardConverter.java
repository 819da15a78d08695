package template;

import app.message.card.InteractiveNoticeCard;

/** Converts a InteractiveNoticeCard (message type 1808) into its template content. */
public final class InteractiveNoticeCardConverter {
    private InteractiveNoticeCardConverter() {
    }

    public static MessageContent convert(InteractiveNoticeCard card) {
        return new MessageContent(card.reqBase, card.respBase);
    }
}

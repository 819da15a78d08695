package template;

import app.message.card.InteractiveNoticeCard;

/** Converts a InteractiveNoticeCard (message type 1808) into its template content (InteractiveNoticeContent: the plain and interactive notices). */
public final class InteractiveNoticeCardConverter {
    private InteractiveNoticeCardConverter() {
    }

    public static MessageContent convert(InteractiveNoticeCard card) {
        return new InteractiveNoticeContent(card);
    }
}

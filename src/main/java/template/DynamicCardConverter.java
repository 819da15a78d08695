package template;

import app.message.card.SyriBex;

/** Converts a SyriBex (message type 2000, the dynamic card) into its template content. */
public final class DynamicCardConverter {
    private DynamicCardConverter() {
    }

    public static MessageContent convert(SyriBex card) {
        return new DynamicCardContent(card);
    }
}

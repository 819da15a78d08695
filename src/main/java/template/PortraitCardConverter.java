package template;

import app.message.card.ZenreLin;

/** Converts a ZenreLin (message type 1806, the portrait card) into its template content (CardTemplate: picture, user, title, description, hint). */
public final class PortraitCardConverter {
    private PortraitCardConverter() {
    }

    public static MessageContent convert(ZenreLin card) {
        return new CardTemplate(card);
    }
}

package template;

import app.component.TextComponent;
import app.message.card.BaseText;
import app.message.card.InteractiveNoticeCard;

/**
 * An interactive notice's template content (message type 1808, InteractiveNoticeCard): its plain
 * notice and its interactive (tappable) notice, each null when the card carries no text for it.
 */
public final class InteractiveNoticeContent extends MessageContent {
    private final TextComponent plainNotice;
    private final TextComponent interactiveNotice;

    public InteractiveNoticeContent(InteractiveNoticeCard card) {
        super(card.reqBase, card.respBase);
        this.plainNotice = toComponent(card.plainNotice);
        this.interactiveNotice = toComponent(card.interactiveNotice);
    }

    private static TextComponent toComponent(BaseText text) {
        return text == null || text.text == null ? null : new TextComponent(text.text);
    }

    public TextComponent getPlainNotice() {
        return plainNotice;
    }

    public TextComponent getInteractiveNotice() {
        return interactiveNotice;
    }
}

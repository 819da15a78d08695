package msgcontent;

import app.component.FallbackIconType;
import app.message.card.BaseReq;
import app.message.card.BaseResp;

import template.MessageContent;

/**
 * A card message's content that carries a payload with its display style: the icon it shows when
 * its picture can't be (FallbackIconType; DEFAULT for a normal card).
 */
public class SendMessageRequest extends MessageContent {
    private final Payload payload;

    public SendMessageRequest(BaseReq reqBase, BaseResp respBase, Payload payload) {
        super(reqBase, respBase);
        this.payload = payload;
    }

    public Payload getPayload() {
        return payload;
    }

    /** The card's payload: its display style. */
    public static final class Payload {
        private final Style style;

        public Payload(Style style) {
            this.style = style;
        }

        public Style getStyle() {
            return style;
        }
    }

    /** How the card shows: its fallback icon type. */
    public static final class Style {
        private final FallbackIconType iconType;

        public Style(FallbackIconType iconType) {
            this.iconType = iconType;
        }

        public FallbackIconType getIconType() {
            return iconType;
        }
    }
}

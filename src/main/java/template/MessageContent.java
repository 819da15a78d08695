package template;

import app.component.MessageExtra;
import app.component.QueryDataComponentKt;
import app.message.card.BaseReq;

/**
 * A template message's content, converted from its card (app.message.card): the extra data that
 * the card's request base carries (its query data: resource id and extras such as bulletin_id).
 */
public class MessageContent {
    private final MessageExtra messageExtra;

    public MessageContent(BaseReq reqBase) {
        this.messageExtra = new MessageExtra(reqBase == null || reqBase.query_data == null ? null
                : QueryDataComponentKt.toComponent(reqBase.query_data));
    }

    public MessageExtra getMessageExtra() {
        return messageExtra;
    }
}

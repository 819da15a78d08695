package template;

import app.component.MessageExtra;
import app.component.QueryDataComponentKt;
import app.component.TemplateResponseParams;
import app.message.card.BaseReq;
import app.message.card.BaseResp;

/**
 * A template message's content, converted from its card (app.message.card): the extra data that
 * the card's request base carries (its query data: resource id and extras such as bulletin_id),
 * and the parameters of its response base (its extra map, e.g. a system notice under "ext").
 */
public class MessageContent {
    private final MessageExtra messageExtra;
    private final TemplateResponseParams requestParam;

    public MessageContent(BaseReq reqBase, BaseResp respBase) {
        this.messageExtra = new MessageExtra(reqBase == null || reqBase.query_data == null ? null
                : QueryDataComponentKt.toComponent(reqBase.query_data));
        this.requestParam = respBase == null || respBase.extra == null ? null : new TemplateResponseParams(respBase.extra);
    }

    public MessageExtra getMessageExtra() {
        return messageExtra;
    }

    /** The components the card declares (its query data extras' "components"), or null. */
    public app.component.ComponentSpec getReportComponent() {
        return messageExtra == null || messageExtra.getQueryData() == null ? null
                : app.component.ComponentSpec.fromExtras(messageExtra.getQueryData().getExtras());
    }

    public TemplateResponseParams getRequestParam() {
        return requestParam;
    }

    private share.SharedAweme sharedAweme;

    /** The video that the card shares (video cards), or null. */
    public share.SharedAweme getSharedAweme() {
        return sharedAweme;
    }

    public MessageContent withSharedAweme(share.SharedAweme sharedAweme) {
        this.sharedAweme = sharedAweme;
        return this;
    }

    /** The component kinds the card declares in its request extras, or null when it declares none. */
    public app.component.ComponentSpec getComponentSpec() {
        return messageExtra.getQueryData() == null ? null : app.component.ComponentSpec.fromExtras(messageExtra.getQueryData().getExtras());
    }
}

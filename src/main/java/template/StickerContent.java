package template;

import app.message.card.BaseReq;
import app.message.card.BaseResp;

/** The template content of a sticker card (message type 1805); its extras carry the sticker (a:sticker_id). */
public class StickerContent extends MessageContent {
    public StickerContent(BaseReq reqBase, BaseResp respBase) {
        super(reqBase, respBase);
    }
}

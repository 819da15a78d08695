package consumerresponse;

import app.quavoria.QuavoRiaGiphyMessage;
import app.quavoria.QuavoRiaStickerSetMsg;

import com.ss.android.ugc.aweme.im.common.model.StickerModel;

import java.io.Serializable;

/**
 * A sticker shown ahead in a chat (preshown sticker item): its id, its kind and the sticker that
 * sending it sends; the suggestion banner (app.chat.follow.StickerAdapter) shows it from the
 * sticker-set or GIPHY message it comes from.
 */
public class ConsumerContentParam implements Serializable {
    private final String id;
    private final int type;
    private final StickerModel sticker;
    private final QuavoRiaStickerSetMsg stickerSetMsg;
    private final QuavoRiaGiphyMessage giphyMessage;

    public ConsumerContentParam(String id, int type, StickerModel sticker) {
        this(id, type, sticker, null, null);
    }

    public ConsumerContentParam(String id, int type, StickerModel sticker, QuavoRiaStickerSetMsg stickerSetMsg,
                                QuavoRiaGiphyMessage giphyMessage) {
        this.id = id;
        this.type = type;
        this.sticker = sticker;
        this.stickerSetMsg = stickerSetMsg;
        this.giphyMessage = giphyMessage;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    /** The kind as a StickerCategory value (the same as getType). */
    public Integer getStickerType() {
        return type;
    }

    public StickerModel getSticker() {
        return sticker;
    }

    public QuavoRiaStickerSetMsg getStickerSetMsg() {
        return stickerSetMsg;
    }

    public QuavoRiaGiphyMessage getGiphyMessage() {
        return giphyMessage;
    }
}

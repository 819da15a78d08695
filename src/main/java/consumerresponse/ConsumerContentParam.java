package consumerresponse;

import com.ss.android.ugc.aweme.im.common.model.StickerModel;

import java.io.Serializable;

/**
 * A sticker shown ahead in a chat (preshown sticker item): its id, its kind and the sticker that
 * sending it sends.
 */
public class ConsumerContentParam implements Serializable {
    private final String id;
    private final int type;
    private final StickerModel sticker;

    public ConsumerContentParam(String id, int type, StickerModel sticker) {
        this.id = id;
        this.type = type;
        this.sticker = sticker;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public StickerModel getSticker() {
        return sticker;
    }
}

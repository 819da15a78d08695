package app.sticker.model;

import app.quavoria.QuavoRiaGiphyMessage;
import app.quavoria.QuavoRiaStickerSetMsg;

/**
 * One sticker of a suggestion banner: its kind (a StickerCategory value) and the sticker-set or
 * GIPHY message it comes from.
 */
public final class StickerItem {
    private final Integer stickerType;
    private final QuavoRiaStickerSetMsg stickerSetMsg;
    private final QuavoRiaGiphyMessage giphyMessage;

    public StickerItem(Integer stickerType, QuavoRiaStickerSetMsg stickerSetMsg, QuavoRiaGiphyMessage giphyMessage) {
        this.stickerType = stickerType;
        this.stickerSetMsg = stickerSetMsg;
        this.giphyMessage = giphyMessage;
    }

    public Integer getStickerType() {
        return stickerType;
    }

    public QuavoRiaStickerSetMsg getStickerSetMsg() {
        return stickerSetMsg;
    }

    public QuavoRiaGiphyMessage getGiphyMessage() {
        return giphyMessage;
    }
}

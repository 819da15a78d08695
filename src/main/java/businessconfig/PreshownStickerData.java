package businessconfig;

import java.util.List;

/**
 * The stickers a chat suggests before anything is sent (app.im.recommend.PreshownStickersTask, the
 * chat notice's sticker banner): the banner's label and its stickers.
 */
public final class PreshownStickerData {
    private final String label;
    private final List<PreshownStickerItem> items;

    public PreshownStickerData(String label, List<PreshownStickerItem> items) {
        this.label = label;
        this.items = items;
    }

    public String getLabel() {
        return label;
    }

    public List<PreshownStickerItem> getItems() {
        return items;
    }
}

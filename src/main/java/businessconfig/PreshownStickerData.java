package businessconfig;

import consumerresponse.ConsumerContentParam;

import java.util.List;
import java.util.Objects;

/**
 * The stickers a chat suggests before anything is sent (app.im.recommend.PreshownStickersTask, the
 * chat notice's sticker banner): the banner's label and its stickers. Equal when both are equal, as
 * the task that holds it compares by it.
 */
public final class PreshownStickerData {
    private final String label;
    private final List<ConsumerContentParam> items;

    public PreshownStickerData(String label, List<ConsumerContentParam> items) {
        this.label = label;
        this.items = items;
    }

    public String getLabel() {
        return label;
    }

    public List<ConsumerContentParam> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreshownStickerData)) {
            return false;
        }
        PreshownStickerData data = (PreshownStickerData) other;
        return Objects.equals(label, data.label) && Objects.equals(items, data.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, items);
    }

    @Override
    public String toString() {
        return "PreshownStickerData(label=" + label + ", items=" + items + ")";
    }
}

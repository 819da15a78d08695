package app.component;

import com.google.gson.annotations.SerializedName;

/** The picture of a card message: the image, the item (moment) it shows, and its size. */
public final class ImageContent {
    @SerializedName("image")
    private final IconComponent image;
    @SerializedName("item_id")
    private final String itemId;
    @SerializedName("size")
    private final ImageSize size;

    public ImageContent(IconComponent image, String itemId, ImageSize size) {
        this.image = image;
        this.itemId = itemId;
        this.size = size;
    }

    public IconComponent getImage() {
        return image;
    }

    public String getItemId() {
        return itemId;
    }

    public ImageSize getSize() {
        return size;
    }
}

package emoji;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * A sticker as the server sends it inside message contents (say-hello stickers, nudge gifs): its
 * id and the url of its image. Two models are equal when id and url are.
 */
public class EmojiModel implements Serializable {

    @SerializedName("id")
    private long id;

    @SerializedName("image_url")
    private String imageUrl;

    public EmojiModel() {
    }

    public EmojiModel(long id, String imageUrl) {
        this.id = id;
        this.imageUrl = imageUrl;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /** The image url, or null when the sticker carries none. */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmojiModel)) {
            return false;
        }
        EmojiModel other = (EmojiModel) o;
        return id == other.id && Objects.equals(imageUrl, other.imageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, imageUrl);
    }

    @Override
    public String toString() {
        return "EmojiModel(id=" + id + ", imageUrl=" + imageUrl + ")";
    }
}

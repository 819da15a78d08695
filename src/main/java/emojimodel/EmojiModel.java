package emojimodel;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

/**
 * The emoji or sticker that an item of the emoji panel sends: its id, type and category, size and
 * image url (a GIF picked from the Giphy page is category 3).
 */
public class EmojiModel implements Serializable {
    private String id;
    private String type;
    private int category;
    private int width;
    private int height;
    private UrlModel urlModel;
    /** The name the suggestions show and search (null: none). */
    private String displayName;
    /** The sticker resource a suggested sticker stands for. */
    private String resourceId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public UrlModel getUrlModel() {
        return urlModel;
    }

    public void setUrlModel(UrlModel urlModel) {
        this.urlModel = urlModel;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}

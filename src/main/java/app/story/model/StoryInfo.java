package app.story.model;

import java.io.Serializable;

/**
 * The post (story) a shared-post message shows: its item id. No equals override, so instances
 * compare by identity.
 */
public final class StoryInfo implements Serializable {
    private final String itemId;

    public StoryInfo() {
        this(null);
    }

    public StoryInfo(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }
}
